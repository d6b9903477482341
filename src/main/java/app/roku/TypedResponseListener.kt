/*
 * One listener class serves two services. The mode picks the branch in both callbacks, and the
 * service and listener are cast to the types that branch expects. In mode 0 an error triggers a
 * reconnect, and a non-empty string reply goes to pairWithToken as the token. In other modes a
 * string reply is parsed into a result array, a matching entry sets extraInfo, and the listener
 * then receives extraInfo.
 */
package app.roku

import com.connectsdk.core.Util
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import org.json.JSONObject

/**
 * Mode 0 handles the pairing reply of a reconnect on a [LegacySamsungService];
 * any other mode reads the model from a [BraviaService] result.
 */
class TypedResponseListener(
    private val service: DeviceService,
    private val listener: ResponseListener<*>?,
    private val mode: Int) : ResponseListener<Any?> {

    override fun onError(serviceCommandError: ServiceCommandError?) {
        when (mode) {
            0 -> {
                (service as LegacySamsungService).reconnect()
                return
            }
            else -> {
                // The listener must be a RetryOnForbiddenListener in this mode, or the cast
                // throws.
                Util.postError(
                    (listener as RetryOnForbiddenListener),
                    serviceCommandError
                )
                return
            }
        }
    }

    override fun onSuccess(obj: Any?) {
        when (mode) {
            0 -> {
                if (obj is String) {
                    val str = obj
                    // An empty token or a non-string reply ends the call without any callback.
                    if (str.length > 0) {
                        LegacySamsungService.pairWithToken(
                            (service as LegacySamsungService),
                            (listener as AppListResponseListener), str
                        )
                    }
                }
                return
            }
            else -> {
                val braviaService = service as BraviaService

                // A non-string reply skips parsing and posts the extraInfo already held by the
                // service.
                if (obj is String) {
                    val array = BraviaService.parseResultArray(obj)
                    // A null or empty result posts an error to the listener.
                    if (array == null || array.length() == 0) {
                        Util.postError(
                            (listener as RetryOnForbiddenListener),
                            ServiceCommandError("Empty or unparsable result")
                        )
                        return
                    }
                    // A non-object entry throws, and the error is posted to the listener.
                    try {
                        for (i in 0 until array.length()) {
                            val jSONObject = array.get(i) as JSONObject
                            // Only the first matching entry is used. Its model goes into
                            // extraInfo, which is empty when the entry has only a generation.
                            if (jSONObject.has("model") || jSONObject.has("generation")) {
                                braviaService.extraInfo = jSONObject.optString("model")
                                jSONObject.optString("generation")
                                break
                            }
                        }
                    } catch (e: Exception) {
                        Util.postError(
                            (listener as RetryOnForbiddenListener),
                            ServiceCommandError(e.message)
                        )
                        return
                    }

                }
                Util.postSuccess(
                    (listener as RetryOnForbiddenListener),
                    braviaService.extraInfo
                )
                return
            }
        }
    }
}
