/*
 * Handles the reply to the first pairing step. It pulls a client-hello context and a request id
 * out of the nested auth_data JSON, stores the request id on the device and hands the context to
 * parseClientHello. On success it continues through proceedWithConnect. Otherwise connectOnSuccess
 * decides between resetting and reconnecting or reporting an error to the callback.
 */
package app.roku

import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import org.json.JSONObject
import samsung.pairing.SamsungPairingCrypto

class PairStep1Listener(
    val connectOnSuccess: Boolean?,
    val callback: LegacySamsungService.PairStep2Callback,
    val device: LegacySamsungService
) : ResponseListener<Any> {

    override fun onError(error: ServiceCommandError) {
        // connectOnSuccess must not be null here, or !! throws. When it is false, a failed step is
        // retried by resetting state and reconnecting.
        if (!connectOnSuccess!!) {
            device.resetState()
            device.connect()
        } else {
            device.sendError(callback, error)
        }
    }

    override fun onSuccess(resp: Any?) {
        // A reply that is not a string is ignored, with no callback.
        if (resp is String) {
            try {
                val authData = JSONObject(resp).optString("auth_data")
                // auth_data holds a JSON string, so it is parsed a second time to reach its
                // fields.
                val authInfo = JSONObject(authData)
                val context = authInfo.optString("GeneratorClientHello")
                val requestId = authInfo.optString("request_id")
                if (context.isEmpty() || requestId.isEmpty()) {
                    device.sendError(callback, ServiceCommandError("PairUrlForStep(1) response empty"))
                    return
                }
                // requestId is stored before the hello is parsed, so it stays set even when
                // parsing fails.
                device.requestId = requestId
                val result = SamsungPairingCrypto.parseClientHello(context)
                if (result == true) {
                    LegacySamsungService.proceedWithConnect(connectOnSuccess, callback, device)
                    return
                }
                if (!connectOnSuccess!!) {
                    device.resetState()
                    device.connect()
                } else {
                    device.sendError(callback, ServiceCommandError("parseClientHello error: CTX empty!!!"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                device.sendError(callback, ServiceCommandError("PairUrlForStep(1) response parse error: " + e.message))
            }
        }
    }
}
