/*
 * Parses the app-availability JSON array into device.appTypePayloads, which maps each app id to
 * its payload string, then reports the number of mapped ids to the callback. ChannelListListener
 * depends on this map being filled before its own filter runs.
 */
package app.roku

import com.connectsdk.core.Util
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import common.Strings
import org.json.JSONArray
import org.json.JSONObject

class ChannelOpenListener(
    val device: TvSession,
    val callback: ResponseListener<Any?>
) : ResponseListener<Any> {

    override fun onError(error: ServiceCommandError) {
        Util.postError(callback, error)
    }

    override fun onSuccess(obj: Any?) {
        if (obj !is String) {
            Util.postError(callback, ServiceCommandError(Strings.concatenate(obj, "Channel Open cmd response error: ")))
        } else {
            try {
                val appsAvailable = JSONArray(obj)
                // The map is cleared only after a non-empty array has parsed, so an empty or
                // unparsable reply keeps the previous entries.
                if (appsAvailable.length() <= 0) {
                    Util.postError(callback, ServiceCommandError(Strings.concatenate(obj, "Channel Open cmd response error: ")))
                } else {
                    device.appTypePayloads.clear()
                    for (i in 0 until appsAvailable.length()) {
                        val jsonObject = appsAvailable[i] as JSONObject
                        val id = jsonObject.optString("id")
                        val chipsets: JSONObject? = jsonObject.optJSONObject("chipsets")
                        // Example: {"id":"x","chipsets":{"*":[{"app_type_payload":"p"}]}} stores
                        // x→p. Only the first element under "*" is read, and a later entry with
                        // the same id overwrites the earlier one.
                        if (id.isNotEmpty() && chipsets != null) {
                            val subObj: Any? = chipsets.opt("*")
                            if (subObj is JSONArray && subObj.length() > 0) {
                                val jsonObject2 = subObj[0] as JSONObject
                                val typePayload = jsonObject2.optString("app_type_payload")
                                if (typePayload.isNotEmpty()) {
                                    device.appTypePayloads[id] = typePayload
                                }
                            }
                        }
                    }
                    Util.postSuccess(callback, device.appTypePayloads.size)
                }
            } catch (ignored: Exception) {
                // An exception partway through the loop leaves in the map the entries already
                // stored.
                Util.postError(callback, ServiceCommandError(Strings.concatenate(obj, "Channel Open cmd response error: ")))
            }
        }
    }
}
