/*
 * Turns pairing, key and text commands into Connect SDK calls for older Samsung TVs, naming key
 * codes through RemoteKeyMap for SAMSUNG_LEGACY. Only play/pause is handled apart, alternating its
 * command by the paused field.
 */
package samsung.legacy

import app.connectsdk.ActionHandler
import app.connectsdk.BrandDevice
import app.connectsdk.RemoteKeyMap
import app.remote.DeviceType
import com.connectsdk.service.capability.KeyValueControl
import com.connectsdk.service.capability.TextInputControl
import model.DeviceEvent.CommandType

class SamsungInputHandler : ActionHandler() {
    /**
     * Checked before it is flipped, so the first play/pause press sends KEY_PLAY and the next
     * sends KEY_PAUSE.
     */
    var paused = false

    override fun handleAction(device: BrandDevice, command: Enum<*>?, value: Any?) {
        val connectable = device.device

        if (command === CommandType.SEND_PAIR_KEY) {
            if (value is String) {
                connectable.sendPairingKey(value)
            }
        } else if (command === CommandType.KEY_EVENT) {
            if (value is Int) {
                val keyCode = value.toInt()
                if (keyCode == 85) {
                    // Play/pause key alternates between the two commands
                    val keyControl = connectable.getCapability(KeyValueControl::class.java)
                    if (keyControl != null) {
                        keyControl.sendKeyValue(if (paused) "KEY_PAUSE" else "KEY_PLAY", null)
                    }
                    // The flip is outside the capability check, so it happens even when nothing
                    // was sent.
                    paused = !paused
                } else {
                    val keyName = RemoteKeyMap.getKeyName(keyCode, app.remote.DeviceType.SAMSUNG_LEGACY)
                    // Codes that map to null or to an empty name send nothing.
                    if (keyName != null && keyName!!.length > 0) {
                        val keyControl = connectable.getCapability(KeyValueControl::class.java)
                        if (keyControl != null) {
                            keyControl.sendKeyValue(keyName, null)
                        }
                    }
                }
            }
        } else if (command === CommandType.SEND_TEXT) {
            if (value is String) {
                val textInputControl = connectable.getCapability(TextInputControl::class.java)
                // Text is sent only when the device offers TextInputControl.
                if (textInputControl != null) textInputControl.sendText(value)
            }
        }
    }
}
