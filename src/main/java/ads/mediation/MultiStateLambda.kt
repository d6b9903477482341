package ads.mediation

import app.effects.EffectScope
import app.layout.KeyedState
import app.layout.StateValue
import app.layout.state.ElementKey
import app.layout.state.MeasureState
import app.popup.PopupDisposeResult
import app.popup.PositionProvider
import app.sort.ViewNode
import com.google.android.gms.internal.consent_sdk.OooO0o_2

/**
 * Lambda whose behaviour depends on [tag]:
 * - 0: maps a [VisibilityState] to an alpha target; 1f unless the matching enter/exit data declares a fade.
 * - 1: gives the [ViewNode] its position provider, measures it and returns a dispose result.
 * - else: stores the delegate's result for the keyed entry of the state.
 */
class MultiStateLambda(
    private val tag: Int,
    private val first: Any?,
    private val second: Any?
) : Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        when (tag) {
            0 -> {
                // Starts at 0, so a state whose data declares a fade begins or ends fully
                // transparent. Visible is always 1f.
                var alpha = 0f
                when (scope as VisibilityState) {
                    VisibilityState.PreEnter -> if ((first as EnterStateHolder).state().fade == null) alpha = 1f
                    VisibilityState.Visible -> alpha = 1f
                    VisibilityState.PostExit -> if ((second as ExitStateHolder).state().fade == null) alpha = 1f
                }
                return alpha
            }

            1 -> {
                scope as EffectScope
                (first as ViewNode).apply {
                    // The provider is set before measure(), so measuring already uses it.
                    setPositionProvider(second as PositionProvider)
                    measure()
                }
                return PopupDisposeResult()
            }

            else -> {
                val state: KeyedState = scope as MeasureState
                // The delegate reads the same state it writes into. Its result must be a
                // StateValue or the cast throws.
                state.entryFor((first as ElementKey).id).fade =
                    ((second as OooO0o_2).Oooo0 as (Any?) -> Any?).invoke(state) as StateValue
                return Unit
            }
        }
    }
}
