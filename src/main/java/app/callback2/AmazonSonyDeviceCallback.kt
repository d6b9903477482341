/*
 * Applies a chosen RemoteSliderType: stores it as the view model's remote mode, then logs the mode
 * change under AMAZON when kind is 0 and SONY_LEGACY for any other kind.
 */
package app.callback2

import app.activity.RemoteViewModel
import app.remote.DeviceType

class AmazonSonyDeviceCallback(
    private val viewModel: RemoteViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val it = value as app.ui.compose2.RemoteSliderType
        when (kind) {
            0 -> {
                viewModel.setRemoteMode(it)
                RemoteViewModel.logModeChangeEvent(DeviceType.AMAZON, it)
            }
            else -> {
                viewModel.setRemoteMode(it)
                RemoteViewModel.logModeChangeEvent(DeviceType.SONY_LEGACY, it)
            }
        }
    }
}
