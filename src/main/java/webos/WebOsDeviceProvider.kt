/*
 * Passes a command for an LG webOS TV to its connected device. A pair code goes to sendPairingKey.
 * A key code is turned into the webOS key name and sent through KeyValueControl. Text goes through
 * TextInputControl. Any other command, or a payload of the wrong type, does nothing.
 */
package webos

import app.connectsdk.ActionHandler
import app.connectsdk.BrandDevice
import app.connectsdk.RemoteKeyMap
import app.remote.DeviceType
import com.connectsdk.service.capability.KeyValueControl
import com.connectsdk.service.capability.TextInputControl
import model.DeviceEvent.CommandType

/**
 * The LG webOS TVs' remote: pairing, keys by the webOS key map, text; other commands are ignored.
 */
class WebOsDeviceProvider : ActionHandler() {
    override fun handleAction(device: BrandDevice, eventCommand: Enum<*>?, eventInfo: Any?) {
        val connectable = device.device
        if (eventCommand === CommandType.SEND_PAIR_KEY) {
            if (eventInfo is String) connectable.sendPairingKey(eventInfo)
        } else if (eventCommand === CommandType.KEY_EVENT) {
            if (eventInfo is Int) {
                // The Android key code is looked up under the LG_WEBOS brand, so the name is the
                // one this TV expects.
                val keyName = RemoteKeyMap.getKeyName(eventInfo, DeviceType.LG_WEBOS)
                // Unmapped keys send nothing.
                if (!keyName.isNullOrEmpty()) connectable.getCapability(KeyValueControl::class.java)?.sendKeyValue(keyName, null)
            }
        } else if (eventCommand === CommandType.SEND_TEXT) {
            // When the TV offers no TextInputControl (or, for keys, no KeyValueControl), the ?.
            // skips the send.
            if (eventInfo is String) connectable.getCapability(TextInputControl::class.java)?.sendText(eventInfo)
        }
    }
}
