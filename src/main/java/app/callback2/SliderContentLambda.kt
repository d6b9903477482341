/*
 * Supplies slider content that lays out key layouts either as a top row plus a grid or, for
 * Amazon, as a single grid. Each composable remembers a click lambda built from the dismiss
 * callback, the view model and the context, so recomposition reuses it until one of those inputs
 * changes. Bottom padding comes from the caller's content padding.
 */
package app.callback2

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.activity.RemoteViewModel
import app.remote.DeviceType
import app.ui.compose2.RemoteButtonGrid
import app.ui.compose2.RemoteButtonRow

/**
 * Shows the first row of [keyLayouts] on top and the remaining rows as a grid below it.
 * [variant] selects the click handlers used for the row and the grid.
 */
@Composable
fun KeyLayoutSliderContent(
    onDismiss: () -> Unit,
    keyLayouts: List<List<RemoteBtnData>>,
    viewModel: RemoteViewModel,
    context: Context,
    contentPadding: PaddingValues,
    variant: Int,
) {
    // first() throws on an empty keyLayouts, so callers must pass at least one row.
    RemoteButtonRow(
        Modifier.padding(top = 14.dp),
        keyLayouts.first(),
        remember(onDismiss, viewModel, context, variant) { ButtonClickLambda(onDismiss, viewModel, context, variant + 1) },
    )
    RemoteButtonGrid(
        Modifier.padding(top = 8.dp, bottom = contentPadding.calculateBottomPadding()),
        keyLayouts.drop(1),
        remember(viewModel, onDismiss, context, variant) { GridButtonClickLambda(onDismiss, viewModel, context, variant) },
    )
}

@Composable
fun AmazonSliderContent(
    onDismiss: () -> Unit,
    contentPadding: PaddingValues,
    viewModel: RemoteViewModel,
    context: Context,
    extendedLayout: State<Boolean>,
) {
    RemoteButtonGrid(
        Modifier.padding(top = 14.dp, bottom = contentPadding.calculateBottomPadding()),
        RemoteViewModel.getKeyLayouts(DeviceType.AMAZON, extendedLayout.value),
        remember(viewModel, onDismiss, context) { ButtonClickLambda(onDismiss, viewModel, context, 0) },
    )
}
