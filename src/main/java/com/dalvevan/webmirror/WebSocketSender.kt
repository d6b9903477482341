/*
 * WebSocket server that pushes binary data to a single client. The most recent connection becomes
 * the target of sendData, and callbacks from the server thread and senders on other threads share
 * that reference under the instance lock.
 */
package com.dalvevan.webmirror

import android.util.Log
import java.net.InetSocketAddress
import org.java_websocket.WebSocket
import org.java_websocket.exceptions.WebsocketNotConnectedException
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

/**
 * InetSocketAddress(port) binds on all local interfaces.
 */
class WebSocketSender(port: Int) : WebSocketServer(InetSocketAddress(port)) {

    private var clientSocket: WebSocket? = null

    companion object {
        private const val TAG = "WebSocketSender"
    }

    fun init() {
        start()
    }

    override fun onMessage(conn: WebSocket?, message: String?) {
        Log.i(TAG, "onMessage $message")
    }

    @Synchronized
    override fun onOpen(conn: WebSocket?, handshake: ClientHandshake?) {
        val ipAddress = conn?.remoteSocketAddress?.address?.hostAddress
        Log.i(TAG, "client $ipAddress is connected")
        // A newer client replaces the old one, which stays open but receives nothing more.
        clientSocket = conn
    }

    @Synchronized
    override fun onClose(conn: WebSocket?, code: Int, reason: String?, remote: Boolean) {
        val ipAddress = conn?.remoteSocketAddress?.address?.hostAddress
        Log.i(TAG, "client $ipAddress is disconnected")
        // Only the current client clears the target, so an older client closing does not cut off a
        // newer one.
        if (clientSocket === conn) {
            clientSocket = null
        }
    }

    override fun onError(conn: WebSocket?, ex: Exception?) {
        Log.i(TAG, "onError $ex")
    }

    override fun onStart() {

    }

    fun release() {
        try {
            // The argument is the close timeout in milliseconds.
            stop(10)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun sendData(data: ByteArray) {
        try {
            // With no client connected, the data is silently dropped.
            clientSocket?.send(data)
        } catch (e: WebsocketNotConnectedException) {
            // client already gone, drop the data
        }
    }
}
