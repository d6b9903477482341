/*
 * Runs the WebSocket server that the receiver page connects to. It tracks open connections in
 * `clients` and tells them whether audio is enabled. Incoming JSON messages are turned into named
 * events for the EventDispatcher by their "type" field. `clients` must be assigned before the
 * server accepts connections, because onOpen, onClose and send all use it.
 */
package app.mirror2

import app.mirror2.MirrorManager.EventDispatcher

import java.net.BindException
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

import org.json.JSONObject

class MirrorSocketServer(address: InetSocketAddress?) : WebSocketServer(address) {

    lateinit var clients: CopyOnWriteArrayList<WebSocket>
    @JvmField var audioEnabled: Boolean = false
    @JvmField var eventListener: EventDispatcher? = null

    override fun onOpen(conn: WebSocket?, handshake: ClientHandshake?) {
        // A connection is recorded and reported only when its remote host address resolves. That
        // address string becomes the event data.
        conn?.remoteSocketAddress?.address?.hostAddress?.run {
            clients.add(conn)
            dispatchEvent(this, "EVENT_HOST_CONNECT_SUCCESS")
        }
        // This broadcasts to every client, not only the new one. For example, with audioEnabled
        // false every client receives "audio:false".
        send(String.format("audio:%s", audioEnabled))
    }

    override fun onClose(conn: WebSocket?, code: Int, reason: String?, remote: Boolean) {
        conn?.remoteSocketAddress?.address?.hostAddress?.run {
            clients.remove(conn)
            dispatchEvent(this, "EVENT_SOCKET_CLOSE")
        }
    }

    override fun onMessage(conn: WebSocket?, message: String?) {

        val fromHost = conn?.remoteSocketAddress?.address?.hostAddress
        if (message.isNullOrEmpty()) {
            return
        }
        try {

            // Malformed JSON throws and is silently dropped by the catch. Unknown types are
            // ignored. The browserInfo and player types forward the whole object with "remoteIP"
            // added, while the others forward only the host address.
            val jsonObject = JSONObject(message)
            jsonObject.optString("type")?.run {
                when(this) {
                    "playerStarted" -> {
                        dispatchEvent(fromHost, "EVENT_HOST_START_PLAY")
                    }
                    "browserInfo" -> {
                        jsonObject.put("remoteIP", fromHost)
                        dispatchEvent(jsonObject, "EVENT_HOST_BROWSER_INFO")
                    }
                    "player" -> {
                        jsonObject.put("remoteIP", fromHost)
                        dispatchEvent(jsonObject, "EVENT_PLAYER_STATE")
                    }
                    "playerError" -> {
                        dispatchEvent(fromHost, "EVENT_HOST_PLAYER_ERROR")
                    }
                }
            }
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Only a BindException, such as the port already being in use, is turned into an event.
     */
    override fun onError(conn: WebSocket?, ex: Exception?) {
        when(ex) {
            is BindException -> {
                dispatchEvent(null, "EVENT_SOCKET_BIND_EXCEPTION")
            }
            else -> {

            }
        }

    }

    override fun onStart() {

    }

    /**
     * Socket callbacks can arrive on different threads, so this hands events to the dispatcher one
     * at a time. Without a listener, events are dropped.
     */
    @Synchronized fun dispatchEvent(data: Any?, event: String) {
        eventListener?.dispatchEvent(data, event)
    }

    fun send(text: String?) {

        try {
            // An exception from one client ends the loop, and the remaining clients are not sent
            // this text.
            for (client in clients) {
                client.send(text)
            }
        } catch (e: java.lang.Exception) {

        }

    }
}
