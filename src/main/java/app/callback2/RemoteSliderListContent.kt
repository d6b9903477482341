/*
 * Composable body that splits the key rows into two parts. The first row goes to
 * VolumeChannelControls with top padding only. Every later row goes to a RemoteButtonGrid, padded
 * 8 above and by colorState's bottom padding below. Each part gets its own click callback, and the
 * two callbacks live in consecutive remembered slots, so the two rememberedValue reads must happen
 * in this order on every recomposition or each would receive the other's stored object.
 */
package app.callback2

import android.content.Context
import androidx.compose.runtime.Composer
import app.compose.content.SwitchableAction
import app.activity.RemoteViewModel
import app.drag.DragSpec
import app.layout.lambdas.ColorState
import app.layout.lambdas.LayoutBuilder
import app.ui.compose2.RemoteButtonGrid
import app.ui.compose2.VolumeChannelControls

/**
 * Slider content that shows the first key row as volume/channel controls
 * and the remaining rows as a grid.
 */
class RemoteSliderListContent(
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
        // The body is skipped only when the masked flags equal 0x12, meaning the parameter is
        // unchanged and the force bit 0 is clear.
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
            0f,
            13
        )
        // first() throws NoSuchElementException when items is empty. With a single row, drop(1)
        // below leaves the grid an empty list.
        val listParam = items.first()
        val hasClickCallback = (flags and 14) == 4
        // RowClickAction is rebuilt when p1 is marked different (bits 1-3 equal 4), or when the
        // view model or context instance changes.
        var callbackKey = hasClickCallback or composer.changedInstance(viewModel) or composer.changedInstance(context)
        var callback = composer.rememberedValue()
        if (callbackKey || callback == Composer.Empty) {
            callback = RowClickAction(p1, viewModel, context, 1)
            composer.updateRememberedValue(callback)
        }
        @Suppress("UNCHECKED_CAST")
        VolumeChannelControls(modifier, listParam, callback as Function1<InputItem, Unit>, composer, 6)
        val modifier2 = LayoutBuilder.paddingDefault(
            DragSpec.Modifier2.Default,
            0f,
            8f,
            0f,
            colorState.bottomPadding,
            5
        )
        val gridItems = items.drop(1)
        val hasClickCallback2 = (flags and 14) == 4
        callbackKey = composer.changedInstance(viewModel) or hasClickCallback2 or composer.changedInstance(context)
        // This read takes the next remembered slot, the one after RowClickAction's, which holds
        // the SwitchableAction for the grid.
        var callback2 = composer.rememberedValue()
        if (callbackKey || callback2 == Composer.Empty) {
            callback2 = SwitchableAction(p1, viewModel, context, 1)
            composer.updateRememberedValue(callback2)
        }
        @Suppress("UNCHECKED_CAST")
        RemoteButtonGrid(modifier2, gridItems, callback2 as Function1<InputItem, Unit>, composer, 0)
    }
}
