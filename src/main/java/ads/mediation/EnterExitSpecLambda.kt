package ads.mediation

import app.converters.TransitionHost

/**
 * Transition spec lambda that chooses the float animation spec for the current segment.
 *
 * Behaviour:
 * - PreEnter to Visible: the enter data's fade spec; falls back to `fadeSpec`.
 * - Visible to PostExit: the exit data's fade spec; falls back to `fadeSpec`.
 * - Otherwise `fadeSpec`.
 */
class EnterExitSpecLambda(
    private val enterInfo: EnterStateHolder,
    private val exitInfo: ExitStateHolder
) : Function1<Any?, Any?> {

    /**
     * Only the two forward segments use per-data specs. Any other pair, such as Visible back to
     * PreEnter, gets fadeSpec.
     */
    override fun invoke(scope: Any?): Any? {
        val sc = scope as TransitionHost.TransitionScope
        return when {
            sc.isTransitioningTo(VisibilityState.PreEnter, VisibilityState.Visible) ->
                enterInfo.state().fade?.spec ?: TransitionSpecs.fadeSpec
            sc.isTransitioningTo(VisibilityState.Visible, VisibilityState.PostExit) ->
                exitInfo.state().fade?.spec ?: TransitionSpecs.fadeSpec
            else -> TransitionSpecs.fadeSpec
        }
    }
}
