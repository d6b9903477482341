/*
 * A response listener whose kind picks the handling. Kind 0 reports the success or failure of a
 * play resume for the target session id to CastSessionManager's tracker. Kind 1 treats the target
 * as a BraviaService and, on success, refreshes its IRCC code map from the response. Any other
 * kind forwards both outcomes to the target listener through Util.
 */
package app.cast2

import app.cast.controller.PlaybackTracker
import com.connectsdk.core.Util
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import org.json.JSONArray
import org.json.JSONObject
import app.roku.BraviaService

class ServiceResponseRouter(private val kind: Int, private val target: Any) :
    ResponseListener<Any?> {
    override fun onError(e: ServiceCommandError) {
        when (kind) {
            0 -> (CastSessionManager.playStateListener as PlaybackTracker).onPlayResumed(target as String, false)
            // A kind 1 failure leaves the existing codes as they are.
            1 -> { /* ignore errors */ }
            else -> Util.postError(target as ResponseListener<Any?>, e)
        }
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            0 -> (CastSessionManager.playStateListener as PlaybackTracker).onPlayResumed(target as String, true)
            1 -> {
                // Responses that are not a String are ignored.
                if (value is String) {
                    val service = target as BraviaService
                    val codes = service.irccCodes
                    val resultArray = BraviaService.parseResultArray(value)
                    // Nothing is parsed when the result array is missing or empty.
                    if (resultArray != null && resultArray.length() != 0) {
                        // Any exception, such as one from an element that is not a JSON object,
                        // ends the parse; codes already set before it stay set.
                        try {
                            for (i in 0 until resultArray.length()) {
                                val item = resultArray.get(i)
                                // Only inner arrays whose first element has both a name and a
                                // value are read.
                                if (item is JSONArray &&
                                    item.length() > 0 &&
                                    item.optJSONObject(0).has("name") &&
                                    item.optJSONObject(0).has("value")
                                ) {
                                    for (j in 0 until item.length()) {
                                        val obj = item.opt(j) as JSONObject?
                                        if (obj != null) {
                                            val name = obj.optString("name")
                                            // Only names already in the map are updated, and new
                                            // names are never added. For example,
                                            // {"name":"Power","value":"AA"} replaces the code
                                            // stored under Power if that key exists; an empty name
                                            // is skipped.
                                            if (!name.isEmpty() && codes.containsKey(obj.optString("name"))) {
                                                codes.remove(name)
                                                codes[name] = obj.optString("value")
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            else -> Util.postSuccess(target as ResponseListener<Any?>, value)
        }
    }
}
