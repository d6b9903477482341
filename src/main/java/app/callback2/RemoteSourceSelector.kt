/*
 * Builds the LG source-selector slider, choosing the webOS or NetCAST key layout and button labels
 * from isWebOs. The layout, the primary and secondary key handlers and the slider-type handler are
 * remembered and then passed to RemoteSlider2 together with the color, icon and labels. Its
 * content slot draws KeyLayoutSliderContent with variant 0.
 */
package app.callback2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import app.activity.RemoteViewModel
import app.keys.RemoteKeyLambda
import app.remote.DeviceType
import app.ui.compose2.RemoteSliderType

@Composable
fun showSourceSelector(
    isWebOs: Boolean,
    expanded: Boolean,
    remoteSliderType: RemoteSliderType,
    contentPadding: PaddingValues,
) {
    val context = LocalContext.current
    val viewModel = viewModel<RemoteViewModel>()

    // Keyed on isWebOs, so the layout follows the current device kind.
    val keyLayouts = remember(isWebOs) {
        RemoteViewModel.getKeyLayouts(if (isWebOs) DeviceType.LG_WEBOS else DeviceType.LG_NetCAST, false)
    }
    val color = colorResource(2131099816)
    val icon = painterResource(R.drawable.ic_sl_st_signal_source2)
    // Labels shown for the key codes 229 and 256
    val buttonLabels = if (isWebOs) {
        mapOf(229 to "PRE-CH", 256 to "CH-LIST")
    } else {
        mapOf(229 to "LIVE TV", 256 to "CH-LIST")
    }
    val onKeyClick = remember(viewModel, context) { RemoteKeyLambda(2, viewModel, context) }
    val onSecondaryKeyClick = remember(viewModel, context) { SecondaryKeyLambda(viewModel, context, 1) }
    // Slider type changes set the view model's mode and are logged under the LG device type picked
    // by isWebOs.
    val onSliderTypeChange = remember(viewModel) { SliderValueChangeHandler(viewModel, isWebOs) }

    RemoteSlider2(
        onKeyClick = onKeyClick,
        onSecondaryKeyClick = onSecondaryKeyClick,
        expanded = expanded,
        color = color,
        remoteSliderType = remoteSliderType,
        icon = icon,
        showButtons = true,
        buttonLabels = buttonLabels,
        contentPadding = contentPadding,
        onRemoteSliderTypeChange = onSliderTypeChange,
    ) { onDismiss ->
        KeyLayoutSliderContent(onDismiss, keyLayouts, viewModel, context, contentPadding, 0)
    }
}
