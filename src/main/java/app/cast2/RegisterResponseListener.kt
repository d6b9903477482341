package app.cast2

import app.roku.BraviaService
import app.roku.DeviceService
import app.roku.RetryOnForbiddenListener
import com.connectsdk.core.Util
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

/**
 * The reply to a [BraviaService]'s registration: accepted means paired, so system information is
 * asked for; refused means the TV shows a PIN and pairing is required.
 */
class RegisterResponseListener(private val kind: Int, private val service: BraviaService) : ResponseListener<Any?> {

    override fun onSuccess(data: Any?) {
        service.paired = true
        service.requestSystemInformation(RetryOnForbiddenListener(service))
    }

    override fun onError(error: ServiceCommandError?) {
        Util.runOnUI {
            service.connectionListener?.onPairingRequired(service, DeviceService.PairingType.PIN_CODE, null)
        }
    }
}
