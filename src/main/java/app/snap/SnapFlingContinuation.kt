/*
 * Continuation for a suspended fling call: stores the resumed result, sets label's top bit and
 * calls fling again with itself and placeholder arguments; state holds a callback between
 * resumptions.
 */
package app.snap

import coroutines.ContinuationBase
import coroutines.DebugInfo
import functions.ValueCallback

@DebugInfo(c = "androidx.compose.foundation.gestures.snapping.SnapFlingBehavior", f = "SnapFlingBehavior.kt", l = 114, m = "fling", v = 1)
class SnapFlingContinuation(val behavior: SnapLambda, completion: ContinuationBase?) : ContinuationBase(completion) {
    var result: Any? = null
    var state: ValueCallback? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return behavior.fling(null, 0f, null, this)
    }
}
