/*
 * Shows the light variant of the remote slider: it collects the view model's slider light state
 * and passes it, with padding, context and the fixed value 2, to RemoteSliderContent as the slider
 * body.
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
import app.actions.ContextActionHandler
import app.activity.RemoteViewModel
import app.handlers.ViewModelCallback
import app.ui.compose2.RemoteSliderContent
import app.ui.compose2.RemoteSliderType

@Composable
fun showRemoteSliderLight(visible: Boolean, remoteSliderType: RemoteSliderType, paddingValues: PaddingValues) {
    val context = LocalContext.current
    val viewModel: RemoteViewModel = viewModel()
    // collectAsState recomposes this function whenever sliderLightState emits, keeping the body in
    // step.
    val lightState = viewModel.sliderLightState.collectAsState()

    // Colour and icon come from fixed resource IDs.
    val color = colorResource(2131099804)
    val icon = painterResource(2131231573)
    // Both handlers are remembered, so recompositions reuse the same instances until their keys
    // change.
    val onKeyEvent = remember(viewModel, context) { ContextActionHandler(2, viewModel, context) }
    val onSliderTypeChange = remember(viewModel) { ViewModelCallback(10, viewModel) }
    RemoteSlider(
        onKeyEvent,
        visible = visible,
        backgroundColor = color,
        remoteSliderType = remoteSliderType,
        icon = icon,
        paddingValues = paddingValues,
        onSliderTypeChange = onSliderTypeChange
    ) { RemoteSliderContent(paddingValues, viewModel, context, lightState, 2) }
}
