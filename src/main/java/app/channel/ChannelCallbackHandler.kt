/*
 * Dispatches a two-argument callback by the type fixed at construction: type 0 applies channel
 * search results to a ChannelActivity, and any other type reacts to remote messages for an
 * MqttTvClient. Both arguments and the stored data are cast to the types that branch expects, so a
 * mismatched pairing throws ClassCastException. The result is always Unit.
 */
package app.channel

import app.hisense.remote.MqttTvClient
import app.hisense.remote.SubscribeTopic as RemoteMessageType
import com.dalvevan.chromecast.iptv.bean.M3UItem
import com.dalvevan.chromecast.iptv.page.ChannelActivity
import android.widget.EditText
import org.json.JSONObject

/** The channel screen's search bar is a plain text field: it has no delete icon to show or hide. */
private fun EditText.setDeleteViewVisibility(visible: Boolean) {}

internal class ChannelCallbackHandler(private val type: Int, private val data: Any?) : (Any?, Any?) -> Any? {

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (type) {
            0 -> {
                p1 as String
                p2 as List<*>
                val activity = data as ChannelActivity
                // An empty keyword shows the full channel list and ignores the list passed in p2,
                // then hides the search bar's delete view.
                if (p1.length == 0) {
                    activity.showChannels(activity.allChannels)
                    activity.binding.channelSearchBar.setDeleteViewVisibility(false)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    activity.showChannels(p2 as List<M3UItem>)
                }
            }
            else -> {
                p1 as RemoteMessageType
                p2 as JSONObject
                val mqttTvClient = data as MqttTvClient
                when (p1) {
                    RemoteMessageType.SUB_REQUEST_PAIR -> {
                        val session = mqttTvClient.pairingSession
                        // A pairing request is dropped when no pairing session exists.
                        if (session != null) {
                            session.pairingListener?.onPairingRequired(session, session.deviceInfo, null)
                        }
                    }
                    RemoteMessageType.SUB_SEND_PAIR -> {
                        val result = p2.optInt("result", -1)
                        val info = p2.optString("info", "")
                        // Only a result of exactly 1 is success; a missing field reads as -1 and
                        // goes to the failure branch with the info text, or with an empty string
                        // when info is absent.
                        if (result == 1) {
                            mqttTvClient.notifyPairingResult(null, true)
                            mqttTvClient.sendTokenAndSubscribe("")
                        } else {
                            mqttTvClient.notifyPairingResult(info, false)
                        }
                    }
                    else -> {}
                }
            }
        }
        return Unit
    }

}
