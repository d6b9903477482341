/*
 * Shows the menu variant of the remote slider, feeding the collected slider menu state into
 * RemoteMenuContent and wiring its key and slider-type callbacks.
 */
package app.callback2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activity.RemoteViewModel
import app.ui.compose2.RemoteSliderType

@Composable
fun showRemoteSliderAlt(visible: Boolean, remoteSliderType: RemoteSliderType, paddingValues: PaddingValues) {
    val context = LocalContext.current
    val viewModel: RemoteViewModel = viewModel()
    // Changes to sliderMenuState recompose the slider body.
    val menuState = viewModel.sliderMenuState.collectAsState()

    val color = colorResource(2131099820)
    val icon = painterResource(2131231572)
    // Kind 0 forwards each event to onKeyPressed as a nullable Int code and Boolean flag.
    val onKeyEvent = remember(viewModel, context) { MouseTouchCallback(viewModel, context, 0) }
    // Kind 0 stores the chosen slider type as remote mode and logs it under AMAZON.
    val onSliderTypeChange = remember(viewModel) { AmazonSonyDeviceCallback(viewModel, 0) }
    RemoteSlider(
        onKeyEvent,
        visible = visible,
        backgroundColor = color,
        remoteSliderType = remoteSliderType,
        icon = icon,
        paddingValues = paddingValues,
        onSliderTypeChange = onSliderTypeChange
    ) { RemoteMenuContent(paddingValues, viewModel, context, menuState) }
}
