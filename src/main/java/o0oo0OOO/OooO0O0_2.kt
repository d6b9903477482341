@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0oo0OOO

import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/**
 * Suspension state of [FirebaseSessionsDependencies.getRegisteredSubscribers]. Resuming it
 * re-enters that function with this continuation.
 */
@DebugMetadata(
    c = "com.google.firebase.sessions.api.FirebaseSessionsDependencies",
    f = "FirebaseSessionsDependencies.kt",
    l = [76],
    m = "getRegisteredSubscribers\$com_google_firebase_firebase_sessions",
)
internal class OooO0O0_2(
    @JvmField val Oooo0oO: FirebaseSessionsDependencies,
    completion: ContinuationImpl,
) : ContinuationImpl(completion)
{
    /**
     * Kept across suspension so iteration resumes at the same element.
     */
    @JvmField
    var Oooo0: Iterator<*>? = null

    @JvmField
    var Oooo00o: Map<*, *>? = null

    @JvmField
    var Oooo0O0: OooO0OO_2.OooO00o_2? = null

    @JvmField
    var Oooo0OO: Map<*, *>? = null

    @JvmField
    var Oooo0o: Any? = null

    @JvmField
    var Oooo0o0: Any? = null

    /**
     * Holds the resume point; invokeSuspend adds the sign bit on top of it.
     */
    @JvmField
    var Oooo0oo: Int = 0

    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored first so the re-entered function can read what the awaited call produced.
        Oooo0o = result.value
        // The sign bit marks the call as a resumption rather than a first entry.
        Oooo0oo = Oooo0oo or Int.MIN_VALUE
        return Oooo0oO.getRegisteredSubscribers(this)
    }
}
