/*
 * The reply is a JSON string whose auth_data field holds a second JSON document with the
 * acknowledgement, request id and session id. All three must be non-empty. The ids are stored on
 * the service and on SamsungPairingCrypto, and pairing finishes only when the acknowledgement
 * parses; the socket is opened first if shouldConnect is set. Each failed check on a string reply
 * reaches the callback through sendError.
 */
package app.roku

import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import org.json.JSONObject
import samsung.pairing.SamsungPairingCrypto

/** Reads the acknowledgement of pairing step 2 and completes the pairing. */
class PairStep2Listener(private val shouldConnect: Boolean, private val callback: LegacySamsungService.PairStep2Callback, private val service: LegacySamsungService) :
	ResponseListener<Any?> {
	override fun onSuccess(obj: Any?) {
		if (obj is String) {
			try {
				val authData = JSONObject(obj).optString("auth_data")
				// An absent auth_data gives an empty string, which fails to parse as JSON and
				// lands in the catch below.
				val jSONObject = JSONObject(authData)
				val optString = jSONObject.optString("ClientAckMsg")
				val optString2 = jSONObject.optString("request_id")
				val optString3 = jSONObject.optString("session_id")
				if (optString.isNullOrEmpty() || optString2.isNullOrEmpty() || optString3.isNullOrEmpty()) {
					service.sendError(callback, ServiceCommandError("PairUrlForStep(2) response empty"))
				} else {
					service.requestId = optString2
					SamsungPairingCrypto.sessionId = optString3
					if (SamsungPairingCrypto.parseClientAcknowledge(optString) == true) {
						if (shouldConnect) {
							LegacySamsungService.connectSocket(service)
						}
						service.finishPairing(callback)
						return
					}
					service.sendError(
						callback,
						ServiceCommandError("PairUrlForStep(2) parse ack failed")
					)
				}
			} catch (e: java.lang.Exception) {
				// Exceptions are printed and reported to the callback. Non-string
				// replies get no callback.
				e.printStackTrace()
				service.sendError(callback, ServiceCommandError("PairUrlForStep(2) response parse failed"))
			}

		}
	}

	override fun onError(serviceCommandError: ServiceCommandError?) {
		service.sendError(callback, serviceCommandError)
	}
}
