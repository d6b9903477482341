/*
 * Lays out a device's remote buttons: the first entry of items becomes a padded button list, and
 * every later entry goes into a grid below it, each part wired to its own remembered click
 * handler.
 */
package app.callback2

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.activity.RemoteViewModel
import app.handlers.ButtonActionHandler
import app.ui.compose2.RemoteButtonGrid
import app.ui.compose2.RemoteButtonsList

class DeviceListContent(
    private val paddingValues: PaddingValues,
    private val context: Context,
    private val items: List<*>,
    private val viewModel: RemoteViewModel
) {
    @Composable
    operator fun invoke(light: () -> Unit) {
        // The first entry is shown as its own list, the remaining entries as a grid
        val firstModifier = Modifier.padding(top = 14.dp)
        // items must be non-empty and its first element must be a List, or this throws.
        val list1 = items.first() as List<*>
        val onListClick = remember(light, viewModel, context) {
            ButtonActionHandler(light, viewModel, context, 2)
        }
        RemoteButtonsList(firstModifier, list1, onListClick)
        // Bottom padding reuses the caller's PaddingValues, keeping the grid's end inside the
        // given insets.
        val gridModifier = Modifier.padding(top = 8.dp, bottom = paddingValues.calculateBottomPadding())
        val list2 = items.drop(1)
        val onGridClick = remember(viewModel, light, context) {
            GridActionHandler(light, viewModel, context, 0)
        }
        RemoteButtonGrid(gridModifier, list2, onGridClick)
    }
}
