/*
 * Packs two callbacks into one function object, picked by kind. Kind 0 ignores its argument and
 * returns a StateDisposable built from the three captured values. Any other kind reads the
 * argument as a VisibilityPhase and returns a new OooooO0_2.
 */
package ads.mediation

import androidx.compose.runtime.snapshots.SnapshotStateList
import o0O0O00.OooooO0_2

class ChangeLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> StateDisposable(first as SnapshotStateList<Any?>, second, third as ContentRegistry)
            else -> {
                val ordinal = (arg as VisibilityPhase).ordinal
                val enterTransition = second as EnterSpec
                var origin: OooooO0_2? = null
                val exitTransition = third as ExitSpec
                // Only the middle state takes the captured origin; the others fall back to the default.
                when (ordinal) {
                    0 -> {
                        enterTransition.transitionData()
                        exitTransition.transitionData()
                    }
                    1 -> origin = first as OooooO0_2
                    2 -> {
                        exitTransition.transitionData()
                        enterTransition.transitionData()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // For ordinals 0 and 2 origin stays null, so the result wraps OooooO0_2.OooO0O0,
                // and the transitionData calls in those branches discard their results.
                val packed = origin?.OooO00o ?: OooooO0_2.OooO0O0
                OooooO0_2(packed)
            }
        }
    }
}
