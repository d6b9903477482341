/*
 * Handles Apple slider callbacks, with kind deciding the value's type: 0 expects a
 * RemoteSliderType, sets it as remote mode and logs it; any other kind expects a String sent to
 * the device as text.
 */
package app.callback2

import app.activity.RemoteViewModel
import app.cast.init.DeviceControlManager
import model.DeviceEvent
import app.remote.DeviceType
import app.ui.compose2.RemoteSliderType
import devicelist.DeviceRegistry

class AppleDeviceCallback(
    private val viewModel: RemoteViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as RemoteSliderType
                viewModel.setRemoteMode(it)
                RemoteViewModel.logModeChangeEvent(DeviceType.APPLE, it)
            }
            else -> {
                val it = value as String
                viewModel.setInputSourceVisible(false)
                // The input panel is hidden even when no current device exists, in which case the
                // text is not sent.
                DeviceRegistry.currentDevice()
                    ?.remoteDevice
                    ?.let { device ->
                        DeviceControlManager.sendRemoteAction(
                            device,
                            DeviceEvent.CommandType.SEND_TEXT,
                            it
                        )
                    }
            }
        }
    }
}
