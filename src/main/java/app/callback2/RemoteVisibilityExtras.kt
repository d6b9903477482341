/*
 * Supplies animated-visibility content that fills the available space with an ExtrasPanel showing
 * the extras map, wired to a remembered ExtrasSelectHandler; the AnimatedVisibilityScope argument
 * is unused.
 */
package app.callback2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.compose2.ExtrasPanel
import kotlinx.coroutines.CoroutineScope

class RemoteVisibilityExtras(
    private val extras: Map<*, *>,
    private val visibleState: CoroutineScope,
    private val visible: Boolean,
    private val exitTransition: Function2<*, *, *>,
    private val animationSpec: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        tabRow: AnimatedVisibilityScope
    ) {
        // Reused across recompositions until visibleState, visible or exitTransition changes;
        // exitTransition is handed to the handler, not the panel.
        val onSelect = remember(visibleState, visible, exitTransition) {
            ExtrasSelectHandler(visibleState, exitTransition, visible, animationSpec)
        }
        ExtrasPanel(Modifier.fillMaxSize(), extras, onSelect)
    }
}
