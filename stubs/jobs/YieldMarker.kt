/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package jobs

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** The yield context element (kotlinx.coroutines' YieldContext). */
class YieldMarker : AbstractCoroutineContextElement(YieldMarker) {
    companion object Key : CoroutineContext.Key<YieldMarker>

    @JvmField
    var wasUnconfined = false
}
