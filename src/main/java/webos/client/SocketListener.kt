/*
 * Turns websocket callbacks into session and device state. With pairing ON, onOpen either posts
 * the action at once when no token is cached or arms the timeout timer. onMessage dispatches on
 * the "event" field: connect saves the token, marks the device connected and requests apps;
 * unauthorized and timeout events report failures; the IME events toggle the flag; app-list and
 * icon replies go to ChannelClient. The closing paths disconnect the session.
 */
package webos.client

import app.connectsdk.TokenCache
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import app.task.ActionRunnable
import app.task.TaskRunner
import com.connectsdk.core.Util
import com.connectsdk.discovery.DiscoveryManager
import org.json.JSONObject

internal
class SocketListener(val session: ChannelClient) :
    WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        // At any other pairing level both branches are skipped and the timer is never started.
        if (session.pairingLevel == DiscoveryManager.PairingLevel.ON) {
            val token = TokenCache.getCacheToken(
                session.deviceUuid
            )
            // Posts the same action the timer's onFinish would post, without waiting.
            if (token == null || token.isEmpty()) {
                Util.runOnUI(ActionRunnable(13, session.device))
            } else {
                // Cancelling before starting restarts the full five-second window.
                session.timeoutTimer.cancel()
                session.timeoutTimer.start()
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        if (text.isNotEmpty()) {
            try {
                val json = JSONObject(text)
                // Invalid JSON is caught below, a missing event returns here, and unknown events
                // fall through the when without effect.
                val event = json.optString("event", "")
                if (event.isEmpty()) {
                    return
                }
                when (event) {
                    "ms.channel.connect" -> try {
                        session.timeoutTimer.cancel()
                        val dataObj = json.optJSONObject("data")
                        if (dataObj != null) {
                            // Only a non-empty token is passed to TokenCache; otherwise the cache
                            // is not called.
                            val token = dataObj.optString("token", "")
                            if (token.isNotEmpty()) {
                                TokenCache.saveToken(session.deviceUuid, token)
                            }
                        }
                        session.device.connectedState = true
                        session.device.reportConnected()
                        // Called last; its reply starts the app-list and icon flow.
                        session.requestInstalledApps()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    "ms.channel.unauthorized" -> {
                        session.timeoutTimer.cancel()
                        session.device.reportFailure("TYPE_UNAUTHORIZED")
                    }

                    "ms.channel.timeOut" -> {
                        session.timeoutTimer.cancel()
                        session.device.reportFailure("TIME_OUT")
                    }

                    "ms.remote.imeStart" -> try {
                        session.imeActive = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    "ms.remote.imeEnd" -> try {
                        session.imeActive = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    "ed.installedApp.get" -> try {
                        session.updateAppList(json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    "ed.apps.icon" -> try {
                        session.handleAppIcon(json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        val error = t
        // Only these two exact messages are handled; any other failure leaves the socket assigned
        // and the state unchanged.
        if ("Read timed out" == error.message) {
            session.disconnect()
            session.device.reportFailure(error.message ?: "")
        } else if ("Socket closed" == error.message) {
            session.disconnect()
            session.device.connectedState = false
            Util.runOnUI(TaskRunner(13, session.device))
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        // Does the same as the "Socket closed" failure branch.
        session.disconnect()
        session.device.connectedState = false
        Util.runOnUI(TaskRunner(13, session.device))
    }
}
