/*
 * A SessionInfo for a connected device, named by the device's friendly name, that keeps the
 * device, its MediaPlayer and a playback position that starts at 0.
 */
package app.cast2

import app.ads.render.SwitchInvoker
import app.cast.controller.SessionInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaPlayer

class CastDevice2(
    id: String,
    device: ConnectableDevice,
    player: MediaPlayer
) : SessionInfo(id, device.getFriendlyName()) {
    val device: ConnectableDevice = device
    val player: MediaPlayer = player
    /**
     * Built by SwitchInvoker on first access only, then reused.
     */
    private val session by lazy(SwitchInvoker(8, this))
    var position: Long = 0
}
