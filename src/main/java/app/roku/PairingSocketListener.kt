package app.roku

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import com.connectsdk.core.Util
import com.connectsdk.service.capability.listeners.ResponseListener
import samsung.pairing.SamsungPairingCrypto

/** Tracks the pairing socket; on open it joins the companion channel and sends the pairing command. */
class PairingSocketListener(
    private val service: LegacySamsungService,
    private val listener: ResponseListener<Any?>?
) : WebSocketListener() {
    override fun onOpen(socket: WebSocket, response: Response) {
        super.onOpen(socket, response)
        // The port and the connected flag are set before anything is sent.
        service.pairingPort = socket
        service.connected = true
        // The channel is joined before the pairing command goes out.
        socket.send("1::/com.samsung.companion")
        val customCommand = SamsungPairingCrypto.buildCommandMessage(3, "")
        // Nothing is sent when the builder returns null or an empty string.
        if (customCommand != null && customCommand.length > 0) {
            service.pairingPort!!.send(customCommand)
        }
        // Success is posted when the socket opens, without waiting for any reply.
        Util.postSuccess(listener, response)
    }

    override fun onMessage(socket: WebSocket, text: String) {
        super.onMessage(socket, text)
    }

    override fun onFailure(socket: WebSocket, e: Throwable, response: Response?) {
        super.onFailure(socket, e, response)
        // Failure is terminal for the socket, so it clears the port, resets connected and reconnects as a close does.
        service.pairingPort = null
        service.connected = false
        service.reconnect()
    }

    override fun onClosed(socket: WebSocket, code: Int, reason: String) {
        super.onClosed(socket, code, reason)
        service.pairingPort = null
        service.connected = false
        service.reconnect()
    }
}
