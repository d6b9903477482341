/*
 * Shows the remote slider with its colour and icon, supplying a remembered key handler, an Apple
 * slider-type callback and ListItemContent as the body.
 */
package app.callback2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activity.RemoteViewModel
import app.keys.KeyPressHandler
import app.ui.compose2.RemoteSliderType
import app.ui.home.ListItemContent

@Composable
fun showRemoteSlider(visible: Boolean, remoteSliderType: RemoteSliderType, paddingValues: PaddingValues) {
    val context = LocalContext.current
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so other
    // composables under that owner share it.
    val viewModel: RemoteViewModel = viewModel()

    val color = colorResource(2131099808)
    val icon = painterResource(2131231570)
    val onKeyEvent = remember(viewModel, context) { KeyPressHandler(viewModel, context) }
    // Kind 0 treats each change as a RemoteSliderType, storing it as remote mode and logging it
    // under APPLE.
    val onSliderTypeChange = remember(viewModel) { AppleDeviceCallback(viewModel, 0) }
    RemoteSlider(
        onKeyEvent,
        visible = visible,
        backgroundColor = color,
        remoteSliderType = remoteSliderType,
        icon = icon,
        paddingValues = paddingValues,
        onSliderTypeChange = onSliderTypeChange
    ) {
        ListItemContent(
            paddingValues,
            viewModel,
            context,
            1
        )
    }
}
