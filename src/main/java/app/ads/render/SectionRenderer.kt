/*
 * Exposes one static composable that hands SectionLayout either the bare Modifier or a gesture
 * chain whose press, drag-start and drag-end blocks each wrap the section, along with the
 * section's handle state and an IndexedCallback with index 5; onAction is passed through
 * untouched.
 */
package app.ads.render

import androidx.compose.runtime.Composable
import app.cast.util.ComposeState
import app.cast.util.DragEndBlock
import app.cast.util.DragStartBlock
import app.cast.util.PressGestureBlock
import ui.compose.ActionState
import app.compose.gesture.GestureModifiers
import app.compose.gesture.PointerInputs
import app.compose.layout.SectionLayout
import androidx.compose.ui.Modifier as UiModifier
import app.lambdas.IndexedCallback

object UnitPipeline {

    /** Renders the section, adding the gesture handling only while the section is active. */
    @JvmStatic
    @Composable
    fun renderSection(section: ComposeState, onAction: ActionState) {
        // isActive is checked each time this composable runs, so the chain is dropped once the
        // section turns inactive.
        SectionLayout.render(
            if (!section.isActive()) UiModifier
            else GestureModifiers.handleGestures(
                PointerInputs.pointerInput(PressGestureBlock(section, null)),
                section.handleState,
                DragStartBlock(section, null),
                DragEndBlock(section, null),
                IndexedCallback(5, section)
            ),
            onAction
        )
    }
}
