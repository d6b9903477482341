/*
 * Continuation for a suspended performFling call: stores the resumed result, sets label's top bit
 * and calls performFling again with itself and placeholder arguments.
 */
package app.snap

import coroutines.ContinuationBase
import coroutines.DebugInfo

@DebugInfo(c = "androidx.compose.foundation.gestures.snapping.SnapFlingBehavior", f = "SnapFlingBehavior.kt", l = 100, m = "performFling", v = 1)
class PerformFlingContinuation(val behavior: SnapLambda, completion: ContinuationBase?) : ContinuationBase(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return behavior.performFling(null, 0f, null, this)
    }
}
