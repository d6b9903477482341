package ads.mediation

import app.graphics.LayerScope

/**
 * Lambda that sets the clip flag of a [LayerScope] to `!cond && predicate()`.
 *
 * Returns `Unit`.
 */
class SetFlagLambda(
    private val predicate: () -> Boolean,
    private val cond: Boolean
) : Function1<Any?, Any?> {

    /**
     * When cond is true, && short-circuits and predicate is never invoked.
     */
    override fun invoke(provideFlagScope: Any?): Any? {
        (provideFlagScope as LayerScope).setClip(
            !cond && predicate.invoke()
        )
        return Unit
    }
}
