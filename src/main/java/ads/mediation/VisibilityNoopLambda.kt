package ads.mediation

import app.converters.TransitionHost

/**
 * Transition spec lambda that reads the enter data (PreEnter to Visible) or the exit data
 * (Visible to PostExit) and always returns `fadeSpec`.
 */
class VisibilityNoopLambda(
    private val enterState: EnterStateHolder,
    private val exitState: ExitStateHolder
) : Function1<Any?, Any?> {
    /**
     * let drops the read state, so every segment yields fadeSpec and per-data fade specs have no
     * effect here, unlike in EnterExitSpecLambda.
     */
    override fun invoke(scope: Any?): Any? {
        val sc = scope as TransitionHost.TransitionScope
        return when {
            sc.isTransitioningTo(VisibilityState.PreEnter, VisibilityState.Visible) -> enterState.state()
                .let { TransitionSpecs.fadeSpec }
            sc.isTransitioningTo(VisibilityState.Visible, VisibilityState.PostExit) -> exitState.state()
                .let { TransitionSpecs.fadeSpec }
            else -> TransitionSpecs.fadeSpec
        }
    }
}
