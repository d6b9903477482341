/*
 * Reads one multicast packet from the SsdpScanner given as receiver, returning null when it has no
 * client or the read fails.
 */
package app.iot.mdns

import android.util.Log
import java.net.DatagramPacket

class SsdpReceiveFunction(arity: Int, private val receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    () -> DatagramPacket? {
    override fun invoke(): DatagramPacket? {
        var result: DatagramPacket? = null
        // Any other receiver type throws ClassCastException.
        val s = receiver as SsdpScanner
        run {
            val c = s.client
            if (c != null) {
                try {
                    result = c.receiveMulticast()
                } catch (e: InterruptedException) {
                    // An interrupted read keeps the thread's interrupt flag set and returns null.
                    Thread.currentThread().interrupt()
                } catch (e: Exception) {
                    Log.w("IotSsdpAllScanner", "Multicast receive error: ${e.javaClass.simpleName}", e)
                }
            }
        }
        return result
    }
}
