/*
 * Drains RokuConnector's send queue in an endless loop, writing each JSON request as UTF-8 text to
 * the shared socket. When a write fails, it fails that request's pending callback, cancels the
 * ping and writer futures, and closes and drops the socket. It then runs the same connection task
 * connectDevice uses, for the same IP and with no callback.
 */
package app.socket

import com.adjust.sdk.OooOoo0_2
import java.io.OutputStream
import okhttp3.internal.closeQuietly

internal class SocketWriter : Runnable {
    override fun run() {

        // take() sits outside the try, so an InterruptedException from it ends run().
        while (true) {
            val request = RokuConnector.sendQueue.value.take()
            try {
                // Requests taken while the socket is not connected are dropped
                if (RokuConnector.socket?.isConnected == true) {
                    val json = request.toString()
                    val out: OutputStream? = RokuConnector.socket?.getOutputStream()

                    out?.write(json.toByteArray(Charsets.UTF_8))


                    out?.flush()
                }

            } catch (e: Exception) {
                e.printStackTrace()

                // Only the failed request's callback is told false, and its entry stays in
                // pendingRequests.
                val requestId = request.optString("requestId")
                val callback = RokuConnector.pendingRequests[requestId]
                callback?.invoke(false)

                try {
                    val ip = RokuConnector.socket?.inetAddress?.hostAddress

                    // Resets only while the socket still has an address, so a failure after socket
                    // is nulled skips it.
                    if (ip != null) {
                        // cancel(false) lets a running task finish instead of interrupting it.
                        RokuConnector.writerFuture?.cancel(false)
                        RokuConnector.pingFuture?.cancel(false)
                        RokuConnector.socket?.let {
                            it.closeQuietly()
                        }
                        RokuConnector.socket = null
                        RokuConnector.executor.value.execute(OooOoo0_2(12, ip, null))
                    }
                } catch (pingEx: Exception) {
                    pingEx.printStackTrace()
                }
            }
        }
    }
}
