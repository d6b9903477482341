/*
 * Turns a channel-list reply into a filtered list of launchable channels by way of a second
 * request. onSuccess parses the reply as a JSON array and, if it has entries, sends a GET for an
 * app-availability document. ChannelOpenListener parses that reply into device.appTypePayloads and
 * then hands control to the inner listener. The inner listener walks the first array again and
 * keeps only entries whose id is in appTypePayloads, so the availability parse must finish first.
 * Kept channels go to device.appList, and their count goes to the wrapped listener.
 */
package app.roku

import channel.ChannelInfo
import com.connectsdk.core.Util
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ExtendFromServiceCommand
import com.connectsdk.service.command.ServiceCommandError
import common.Strings
import org.json.JSONArray
import org.json.JSONObject

class ChannelListListener(
    val device: TvSession,
    val listener: ResponseListener<Any?>
) : ResponseListener<Any> {

    /**
     * Forwards the transport error unchanged and clears the fetching flag so that a later fetch
     * can start.
     */
    override fun onError(error: ServiceCommandError) {
        Util.postError(listener, error)
        device.fetching = false
    }

    override fun onSuccess(`object`: Any?) {
        // A reply that is not a string cannot be parsed as JSON and is reported as a parse
        // failure.
        if (`object` !is String) {
            val error = ServiceCommandError(Strings.concatenate(`object`, "getChannelList onSuccess parse Response Failed: "))
            Util.postError(listener, error)
            device.fetching = false
        } else {
            try {
                val array = JSONArray(`object`)
                // An empty array counts as a failure, so an empty channel list never reaches the
                // availability step.
                if (array.length() <= 0) {
                    val error = ServiceCommandError(Strings.concatenate(`object`, "getChannelList onSuccess parse Response Failed: "))
                    Util.postError(listener, error)
                    device.fetching = false
                } else {
                    // Runs after ChannelOpenListener has filled appTypePayloads. It reads the
                    // outer array captured above, not its own argument, which appears only in the
                    // error text.
                    val response = object : ResponseListener<Any?> {
                        override fun onError(error: ServiceCommandError) {
                            Util.postError(this@ChannelListListener.listener, error)
                        }

                        override fun onSuccess(`object`: Any?) {
                            val listener = this@ChannelListListener.listener
                            val device = device
                            // appList is cleared before the loop, so a failure partway through
                            // leaves it holding only the entries added so far.
                            device.appList.clear()
                            try {
                                var idx = 0
                                while (idx < array.length()) {
                                    // An element that is not a JSON object throws here, and the
                                    // catch below reports the whole pass as failed.
                                    val obj = array[idx] as JSONObject
                                    val id = obj.optString("id")
                                    // Example: ids a, b and c, with payloads for a and c only and
                                    // c lacking mobileAppInfo, yield one ChannelInfo and a posted
                                    // count of 1.
                                    if (id.isNotEmpty() && device.appTypePayloads.containsKey(id)) {
                                        val mobileAppInfo = obj.optJSONObject("mobileAppInfo")
                                        if (mobileAppInfo != null) {
                                            val serviceName = device.deviceDescription.getUUID()
                                            val channelName = obj.optString("name")
                                            val icon = mobileAppInfo.optString("app_icon_image_url")
                                            device.appList.add(ChannelInfo(serviceName, id, channelName, icon))
                                        }
                                    }
                                    idx++
                                }
                                // The listener receives the number of kept channels, not the list
                                // itself; the list stays in device.appList.
                                Util.postSuccess(listener, device.appList.size)
                                device.fetching = false
                            } catch (ignored: Exception) {
                                val error = ServiceCommandError(Strings.concatenate(`object`, "getChannelOpenCMDList onSuccess parse Response failed"))
                                Util.postError(listener, error)
                            }
                        }
                    }

                    val channelOpenListener = ChannelOpenListener(device, response)
                    val url = "http://scfs.vizio.com/appservice/app_availability_prod.json"

                    // The reply to this GET goes through channelOpenListener, which parses it and
                    // then calls response.
                    val command = ExtendFromServiceCommand<Any?>(device, url, null, channelOpenListener)
                    command.setHttpMethod("GET")
                    command.send()
                    device.fetching = false
                }
            } catch (ignored: Exception) {
                // Invalid JSON in the first reply, or any other exception while building the
                // request, ends here.
                val error = ServiceCommandError(Strings.concatenate(`object`, "getChannelList onSuccess parse Response Failed: "))
                Util.postError(listener, error)
                device.fetching = false
            }
        }
    }
}
