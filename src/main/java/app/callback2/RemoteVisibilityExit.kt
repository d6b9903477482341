/*
 * Supplies animated-visibility content that fills the available space with a ContentPanel, passing
 * it exitTransition and a remembered ContentSelectHandler; the AnimatedVisibilityScope argument is
 * unused.
 */
package app.callback2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.compose2.ContentPanel
import kotlinx.coroutines.CoroutineScope

class RemoteVisibilityExit(
    private val exitTransition: Function2<*, *, *>,
    private val visibleState: CoroutineScope,
    private val visible: Boolean,
    private val onExit: Function2<*, *, *>,
    private val animationSpec: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        tweenSpec: AnimatedVisibilityScope
    ) {
        // The same handler is reused until visibleState, visible or onExit changes. onExit goes to
        // the handler, while exitTransition goes to the panel.
        val onSelect = remember(visibleState, visible, onExit) {
            ContentSelectHandler(visibleState, onExit, visible, animationSpec)
        }
        ContentPanel(Modifier.fillMaxSize(), exitTransition, onSelect)
    }
}
