/*
 * Picks the modifier for a mutation marker and shape state. A null marker gives the plain Modifier
 * and a SourceSpec gives a PairedUpdate element. Any other marker is wrapped in an ObserverBinding
 * and applied through ModifierFactory.composed with no inspector info.
 */
package app.ui

import app.compose.state.StateHolder
import app.inspect.InspectorDefaults
import app.interaction.ShapeState
import androidx.compose.ui.Modifier as ComposeModifier
import app.modifier.ModifierFactory

class ObserverFactory {
    companion object {
        @JvmField
        val stateHolder: StateHolder<Any> = StateHolder(StateFactory(0))

        @JvmStatic
        fun createBinding(mutation: MutationMarker?, shape: ShapeState): ComposeModifier {
            val none = ComposeModifier
            return when (mutation) {
                null -> none
                is SourceSpec -> PairedUpdate(shape, mutation)
                else -> {
                    val binding = ObserverBinding(mutation, shape)
                    ModifierFactory.composed(none, InspectorDefaults.NO_INFO, binding)
                }
            }
        }
    }
}
