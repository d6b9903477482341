/*
 * Handles only SEND_PAIR_KEY, passing data to the device as its pairing key, with a null key sent
 * as an empty string.
 */
package app.device.pairing

import app.connectsdk.ActionHandler
import app.connectsdk.BrandDevice
import model.DeviceEvent

class PairKeyCommandHandler: ActionHandler() {

    override fun handleAction(device: BrandDevice, action: Enum<*>?, data: Any?) {
        if (action == DeviceEvent.CommandType.SEND_PAIR_KEY) {
            val key = data as String?
            device.device.sendPairingKey(key ?: "")
        }
    }

}
