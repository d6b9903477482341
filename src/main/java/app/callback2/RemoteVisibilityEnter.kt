/*
 * Supplies animated-visibility content that shows contentState in a PainterPanel, with selection
 * handled by a PanelSelectHandler. The AnimatedVisibilityScope argument is not read.
 */
package app.callback2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.handlers.PanelSelectHandler
import app.ui.compose2.PainterPanel
import kotlinx.coroutines.CoroutineScope

class RemoteVisibilityEnter(
    private val contentState: Painter,
    private val visibleState: CoroutineScope,
    private val visible: Boolean,
    private val enterTransition: Function2<*, *, *>,
    private val animationSpec: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        tabRow: AnimatedVisibilityScope,
    ) {
        // fillMaxWidth(1f) spans the whole available width, and 10dp of space is added above and
        // below the panel.
        val modifier = Modifier.fillMaxWidth(1f).padding(vertical = 10.dp)
        // The handler is rebuilt only when visibleState, visible or enterTransition changes. Its
        // constructor takes enterTransition before visible, unlike this class's own field order.
        val onSelect = remember(visibleState, visible, enterTransition) {
            PanelSelectHandler(visibleState, enterTransition, visible, animationSpec)
        }
        PainterPanel(contentState, modifier, onSelect)
    }
}
