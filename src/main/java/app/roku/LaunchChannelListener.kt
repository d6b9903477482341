/*
 * Serves as the response listener for two kinds of request, chosen by mode. In mode 0 it turns an
 * app list into ChannelInfo objects, replaces the service target's channelList and posts that list
 * to the target's channelListener. In any other mode it passes a launch reply on to the wrapped
 * listener, turning a BINARY_NOT_FOUND marker into an error.
 */
package app.roku

import app.channel.ChannelInfo
import com.connectsdk.core.Util
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import java.util.ArrayList
import java.util.Locale
import org.json.JSONObject

/**
 * Mode 0 parses a channel list for a [BraviaService]; any other mode forwards
 * a launch response to the wrapped listener.
 */
class LaunchChannelListener(type: Int, target: Any) : ResponseListener<Any> {

    /**
     * Mode 0 needs target to be a BraviaService. Any other mode needs a ResponseListener. A
     * mismatch throws ClassCastException.
     */
    val mode = type
    val target = target

    /**
     * In mode 0, errors are dropped without reaching any listener.
     */
    override fun onError(error: ServiceCommandError) {
        when (mode) {
            0 -> { }
            else -> Util.postError(target as ResponseListener<*>, error)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(`object`: Any?) {
        when (mode) {
            0 -> {
                // In mode 0, a reply that is not a string is ignored, with no callback.
                if (`object` !is String) {
                    return
                }

                val service = target as BraviaService
                val array = BraviaService.parseResultArray(`object`)
                val channels = ArrayList<ChannelInfo>()

                if (array != null && array.length() != 0) {
                    // An exception, such as an entry that is not an object, stops the loop but
                    // keeps the channels already collected.
                    try {
                        // Only the first element of the parsed result is read, and it is treated
                        // as the array of app entries.
                        val jobj = array.optJSONArray(0)

                        if (jobj != null) {
                            for (i in 0 until jobj.length()) {
                                val tmp = jobj.get(i) as JSONObject

                                // skip the screen mirroring entry
                                if (tmp.optString("uri").contains("com.sony.dtv.screnmirroring"))
                                    continue

                                val serviceName = service.serviceDescription.getUUID()
                                val appID = tmp.optString("uri")
                                val appName = tmp.optString("title")
                                val icon = tmp.optString("icon")

                                channels.add(ChannelInfo(serviceName, appID, appName, icon))
                            }
                        }
                    } catch (ignored: Exception) { }
                }

                // An empty result leaves the previous channelList untouched and posts nothing.
                if (channels.isNotEmpty()) {
                    val ref = service.channelList
                    ref.clear()
                    ref.addAll(channels)
                    Util.postSuccess(service.channelListener, ref)
                }
            }
            else -> {
                val listener = target as ResponseListener<Any?>
                // The check ignores case and matches anywhere in the reply. For example, "error:
                // binary_not_found" becomes an error, while any other string, or a reply that is
                // not a string, is passed on as success.
                if (`object` is String && `object`.uppercase(Locale.getDefault()).contains("BINARY_NOT_FOUND"))
                    Util.postError(listener, ServiceCommandError("BINARY_NOT_FOUND"))
                else
                    Util.postSuccess(listener, `object`)
            }
        }
    }

    private fun ignoreError(error: ServiceCommandError) {
    }
}
