// Google's data-transport TransportContext under the name the renamed event-store copy uses, with the constructor it calls.
package persistence

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext

typealias PersistedEvent = TransportContext

fun PersistedEvent(backendName: String, extras: ByteArray?, priority: Priority): PersistedEvent =
    TransportContext.builder().setBackendName(backendName).setExtras(extras).setPriority(priority).build()
