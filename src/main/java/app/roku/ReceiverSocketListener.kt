/*
 * Mirrors the receiver socket's life on the service. An opened socket is stored as webSocket, and
 * a failure or a close clears it and resets connecting. Non-empty text messages are wrapped in
 * OooOOo_2 with code 13 and passed to Util.runInBackground, while empty ones are dropped.
 */
package app.roku

import androidx.room.OooOOo_2
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import com.connectsdk.core.Util

/** Keeps the service's receiver socket up to date and hands incoming messages to a background task. */
class ReceiverSocketListener(val service: RokuService) : WebSocketListener() {

    override fun onOpen(socket: WebSocket, response: Response) {
        super.onOpen(socket, response)
        service.webSocket = socket
    }

    override fun onMessage(socket: WebSocket, text: String) {
        super.onMessage(socket, text)
        if (text.length > 0) {
            Util.runInBackground(OooOOo_2(13, this, text))
        }
    }

    override fun onFailure(socket: WebSocket, e: Throwable, response: Response?) {
        super.onFailure(socket, e, response)
        service.connecting = false
        service.webSocket = null
    }

    override fun onClosed(socket: WebSocket, code: Int, reason: String) {
        super.onClosed(socket, code, reason)
        service.connecting = false
        service.webSocket = null
    }
}
