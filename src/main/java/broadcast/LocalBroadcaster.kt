/*
 * Shorter names for registering and unregistering receivers with a LocalBroadcastManager; each
 * call passes straight through.
 */
package broadcast

import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

fun LocalBroadcastManager.register(receiver: BroadcastReceiver, filter: IntentFilter) = registerReceiver(receiver, filter)

fun LocalBroadcastManager.unregister(receiver: BroadcastReceiver) = unregisterReceiver(receiver)
