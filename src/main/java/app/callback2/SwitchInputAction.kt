/*
 * Handles a tap on an input source: it clears the view model's input-source flag, then, only when
 * the current device has a remote device, plays any current cast item with mirroring enabled and
 * sends the switch-input command with the chosen input.
 */
package app.callback2

import app.core.CastManager
import app.cast.controller.CastController
import app.cast.init.DeviceControlManager
import app.activity.RemoteViewModel
import com.connectsdk.core.ExternalInputInfo
import devicelist.DeviceRegistry

class SwitchInputAction(val viewModel: RemoteViewModel, val info: ExternalInputInfo) :
    Function0<Unit> {
    override operator fun invoke() {
        // Cleared first, so it goes false even with no device connected.
        viewModel.mutableInputSourceState.value = false
        val device = DeviceRegistry.currentDevice()
        device?.let {
            val remoteDevice = device.remoteDevice
            remoteDevice?.let {
                CastController.getCastController().getCurrentItem()?.apply {
                    CastManager.play(this)
                    CastController.getCastController().setMirroringEnabled(true)
                }
                DeviceControlManager.sendRemoteAction(
                    remoteDevice,
                    PairingCommand.SWITCH_INPUT_SOURCE,
                    info
                )
            }
        }
    }
}
