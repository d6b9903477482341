/*
 * Composable body that puts every key row into one RemoteButtonGrid, with 14 units of top padding
 * and the bottom padding taken from colorState. Clicks go to a ContentClickAction held in the
 * composition's remembered slot, so the grid gets the same lambda instance until one of its inputs
 * changes.
 */
package app.callback2

import android.content.Context
import androidx.compose.runtime.Composer
import app.activity.RemoteViewModel
import app.drag.DragSpec
import app.layout.lambdas.ColorState
import app.layout.lambdas.LayoutBuilder
import app.ui.compose2.RemoteButtonGrid

/**
 * Slider content that shows all key rows of the remote as one padded grid.
 */
class RemoteContentLambda(
    private val colorState: ColorState,
    private val context: Context,
    private val items: List<List<InputItem>>,
    private val viewModel: RemoteViewModel
) : Function3<() -> Unit, Composer, Int, Unit> {
    override fun invoke(p1: () -> Unit, composer: Composer, changed: Int) {
        var flags = changed
        if ((changed and 6) == 0) {
            flags = flags or if (composer.changedInstance(p1)) 4 else 2
        }
        // The body is skipped only when the masked flags equal 0x12. Any other pattern, including
        // a set force bit 0, runs it.
        val isVisible = (flags and 0x13) != 0x12
        if (!composer.shouldExecute(isVisible, flags and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = LayoutBuilder.paddingDefault(
            DragSpec.Modifier2.Default,
            0f,
            14f,
            0f,
            colorState.bottomPadding,
            5
        )
        // Bits 1-3 equal to 4 mean p1 was reported as a different instance. For example,
        // changedInstance(p1) returning true ORs 4 into flags, which makes this true and forces a
        // new callback.
        val hasClickCallback = (flags and 14) == 4
        val callbackKey = composer.changedInstance(viewModel) or hasClickCallback or composer.changedInstance(context)
        var callback = composer.rememberedValue()
        // The callback is rebuilt when the view model, p1 or context changes, or on first
        // composition while the slot still holds Composer.Empty; otherwise the stored instance is
        // reused.
        if (callbackKey || callback == Composer.Empty) {
            callback = ContentClickAction(p1, viewModel, context, 0)
            composer.updateRememberedValue(callback)
        }
        @Suppress("UNCHECKED_CAST")
        RemoteButtonGrid(modifier, items, callback as Function1<InputItem, Unit>, composer, 0)
    }
}
