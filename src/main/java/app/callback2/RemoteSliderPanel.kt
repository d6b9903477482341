/*
 * Builds the remote slider panel for the Hisense key layout. The layout is fetched once, a color
 * and icon are resolved, and click and slider-type handlers are built around the shared
 * RemoteViewModel. Everything is passed to RemoteSlider2, whose content slot draws
 * HisenseSliderContent with the dismiss callback it supplies.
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
import app.lambdas.SliderValueChangeLambda
import app.remote.DeviceType
import app.sliders.SliderTypeChangeLambda
import app.ui.compose2.RemoteSliderType

@Composable
fun showRemoteSlider(
    expanded: Boolean,
    remoteSliderType: RemoteSliderType,
    contentPadding: PaddingValues,
) {
    val context = LocalContext.current
    val viewModel = viewModel<RemoteViewModel>()

    // remember has no keys, so the layout is fetched once while this composable stays in the
    // composition.
    val keyLayouts = remember { RemoteViewModel.getKeyLayouts(DeviceType.HISENSE, false) }
    val color = colorResource(2131099832)
    val icon = painterResource(R.drawable.ic_sl_st_live_tv2)
    // Keyed on viewModel and context, so recomposition reuses the same handler until either one
    // changes.
    val onKeyClick = remember(viewModel, context) { SliderValueChangeLambda(4, viewModel, context) }
    val onSliderTypeChange = remember(viewModel) { SliderTypeChangeLambda(3, viewModel) }

    RemoteSlider2(
        onKeyClick = onKeyClick,
        expanded = expanded,
        color = color,
        remoteSliderType = remoteSliderType,
        icon = icon,
        showButtons = true,
        contentPadding = contentPadding,
        onRemoteSliderTypeChange = onSliderTypeChange,
    ) { onDismiss ->
        HisenseSliderContent(contentPadding, context, keyLayouts, viewModel, onDismiss)
    }
}
