/*
 * Runs SSDP discovery: sendMSearch schedules three ssdp:all M-SEARCH sends on workerHandler, and
 * receiveLoop reads packets from client while running is true. Each packet is parsed into an
 * SsdpResponse and posted to workerHandler inside DispatchRunnable3. running must be set and
 * client assigned before a loop starts, or the loop returns at once.
 */
package app.iot.mdns

import android.os.Handler
import android.util.Log
import app.converters.SsdpDeviceCallback
import app.converters.SsdpSearchCallback
import app.core.DispatchRunnable3
import app.dispatch.DeferredRunnable
import com.adjust.sdk.Oooo0O0_2
import ssdp.SsdpResponse
import ssdp.SsdpSocket
import java.net.DatagramPacket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

class SsdpScanner(
    val workerHandler: Handler,
    val onDeviceFound: SsdpDeviceCallback,
    val isIgnored: SsdpSearchCallback
) {
    /**
     * Captures the text after "uuid:" up to the first "::" or the end, e.g.
     * "uuid:abc-1::upnp:rootdevice" gives "abc-1".
     */
    val uuidPattern: Pattern = Pattern.compile("(?<=uuid:)(.+?)(?=(::)|\$)")
    val running = AtomicBoolean(false)
    /**
     * Holds the sends last scheduled by sendMSearch so the next call can cancel them; guarded by
     * its own monitor.
     */
    val pendingSearches = ArrayList<Runnable>(3)
    val receiverTask = Oooo0O0_2(2, this)
    val receiveBudget = AtomicInteger(24)
    val seenKeys: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()

    /**
     * Volatile so the receive threads see client being set or cleared from another thread.
     */
    @Volatile
    internal var client: SsdpSocket? = null
    var receiveThread: Thread? = null
    var searchThread: Thread? = null
    var executor: ExecutorService? = null

    fun receiveLoop(receive: () -> DatagramPacket?) {
        while (running.get() && client != null) {
            try {
                // A null packet skips straight to the next pass without posting anything.
                val responsePacket = receive() ?: continue
                val response = SsdpResponse(responsePacket)
                workerHandler.post(DispatchRunnable3(10, this, response))
            } catch (_: InterruptedException) {
                Thread.currentThread().interrupt()
                break
            } catch (e: Exception) {
                // Errors raised after running is cleared, such as a read cut short while stopping,
                // are not logged.
                if (running.get()) "SSDP receive error: ${e.javaClass.simpleName}: ${e.message}".let { Log.e("IotSsdpAllScanner", it) }
            }
        }
    }

    /** Reads the TVs' answers to the M-SEARCH. */
    fun runReceiveLoop() = receiveLoop { ReceiveResponseFunction(this).invoke() as DatagramPacket? }

    /** Reads the devices' multicast announcements. */
    fun runSearchLoop() = receiveLoop { client?.receiveMulticast() }

    fun sendMSearch() {
        val st = "ssdp:all"
        val mx = 5
        val request = "M-SEARCH * HTTP/1.1\r\n" +
            "HOST: 239.255.255.250:1900\r\n" +
            "MAN: \"ssdp:discover\"\r\n" +
            "ST: $st\r\n" +
            "MX: $mx\r\n" +
            (if (st.contains("udap", ignoreCase = true)) "USER-AGENT: UDAP/2.0\r\n" else "") +
            "\r\n"

        synchronized(pendingSearches) {
            // Removing the previous call's unsent tasks keeps at most three sends pending.
            pendingSearches.forEach { workerHandler.removeCallbacks(it) }
            pendingSearches.clear()
            // Three sends at 0, 1000 and 2000 ms, e.g. delay 2 posts after 2000 ms.
            for (delay in 0 until 3) {
                val task = DeferredRunnable(this, request, delay)
                pendingSearches.add(task)
                workerHandler.postDelayed(task, delay * 1000L)
            }
        }
    }
}
