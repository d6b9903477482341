/*
 * Callback for slider type changes that sets the view model's remote mode, then logs the change
 * under the LG webOS or NetCAST type.
 */
package app.callback2

import app.activity.RemoteViewModel
import app.remote.DeviceType
import app.ui.compose2.RemoteSliderType

class SliderValueChangeHandler(
    val viewModel: RemoteViewModel,
    val isWebOs: Boolean,
) : (RemoteSliderType) -> Unit {
    override fun invoke(it: RemoteSliderType) {
        viewModel.setRemoteMode(it)
        RemoteViewModel.logModeChangeEvent(if (isWebOs) DeviceType.LG_WEBOS else DeviceType.LG_NetCAST, it)
    }
}
