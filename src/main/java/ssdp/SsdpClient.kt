/*
 * Discovers devices over SSDP on the Wi-Fi network. start records search targets, and once Wi-Fi
 * is up, startSearching opens an SsdpSocket, schedules repeated M-SEARCH bursts and starts two
 * threads that read unicast replies and multicast notifications. Both threads feed handleResponse,
 * which filters by search target, takes the uuid from USN and, for a uuid not yet seen, builds an
 * SsdpDevice in the background and tells the listeners. responses, devices and wakeupMacs are
 * shared by these threads. A Wi-Fi change tears the socket and threads down through stop and
 * rebuilds them under lock.
 */
package ssdp

import android.net.NetworkCapabilities
import com.connectsdk.core.Util
import network.NetworkMonitor
import java.net.Inet4Address
import java.net.InetAddress
import java.net.URL
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern

object SsdpClient {
    /**
     * Keyed by uuid; an entry claims the device, so further replies for that uuid do not fetch the
     * description again.
     */
    internal val responses = ConcurrentHashMap<String, SsdpResponse>()
    internal val devices = ConcurrentHashMap<String, SsdpDevice>()
    internal val listeners: MutableList<DeviceListener> = CopyOnWriteArrayList()
    /**
     * Maps a sender's IP address to the last MAC address found in its WAKEUP header.
     */
    internal val wakeupMacs = ConcurrentHashMap<String, String>()
    internal var socket: SsdpSocket? = null
    internal var running = false
    internal var searching = false
    internal val lock = Object()
    private var searchTimer: Timer? = null
    private var responseThread: Thread? = null
    private var notifyThread: Thread? = null
    private val searchTargets = linkedSetOf<String>()
    /**
     * Takes the text after "uuid:" up to the first "::" or the end, so USN "uuid:abc-1::urn:x"
     * yields "abc-1".
     */
    private val uuidPattern = Pattern.compile("(?<=uuid:)(.+?)(?=(::)|\$)")

    fun getDevices(): List<SsdpDevice> = devices.values.toList()

    val responseReceiver = object : Runnable {
        override fun run() {
            while (true) {
                try {
                    // receive blocks, and the loop ends on the first exception, including the one
                    // thrown once stop has closed or cleared the socket.
                    val response = SsdpResponse(socket!!.receiveUnicast())
                    handleResponse(response)
                } catch (_: Exception) {
                    break
                }
            }
        }
    }

    val notifyReceiver = object : Runnable {
        override fun run() {
            while (true) {
                try {
                    val response = SsdpResponse(socket!!.receiveMulticast())
                    handleResponse(response)
                } catch (_: Exception) {
                    break
                }
            }
        }
    }

    fun handleResponse(response: SsdpResponse) {
        // Packets that SsdpResponse could not parse have an empty status line or no headers, and
        // they are dropped.
        if (response.headers.isEmpty() || response.statusLine.isEmpty()) return
        // NOTIFY messages name their type in NT and search replies name it in ST; either way the
        // value must be one of the requested targets.
        val nt = response.headers[if ("NOTIFY * HTTP/1.1" == response.statusLine) "NT" else "ST"]
            ?: return
        // Searches sent by other hosts also reach the multicast socket, and they are ignored.
        if ("M-SEARCH * HTTP/1.1" == response.statusLine) return
        if (synchronized(searchTargets) { nt !in searchTargets }) return
        val usn = response.headers["USN"]
        if (usn.isNullOrEmpty()) return
        val m = uuidPattern.matcher(usn)
        if (!m.find()) return
        val uuid = m.group()
        if ("ssdp:byebye" == response.headers["NTS"]) {
            // A device leaving is lost to the listeners; found again, it is new.
            responses.remove(uuid)
            devices.remove(uuid)?.let { device -> listeners.forEach { it.onDeviceLost(device) } }
            return
        }
        val location = response.headers["LOCATION"]
        if (location.isNullOrEmpty()) return
        val locationUrl = try {
            URL(location)
        } catch (_: Exception) {
            return
        }
        // Only http or https locations that have a host are fetched.
        if (!isHttpUrl(locationUrl)) return
        val ip = response.packet.address?.hostAddress
        val wakeup = response.headers["WAKEUP"]
        if (wakeup != null && ip != null) {
            // Matches six two-digit hex groups joined by ':' or '-'. If there are several matches,
            // the last one is kept for that IP.
            val matcher = Pattern.compile("([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})").matcher(wakeup)
            while (matcher.find()) {
                val mac = matcher.group()
                if (mac.isEmpty()) break
                wakeupMacs[ip] = mac
            }
        }
        // putIfAbsent lets only the first reply for a uuid go on, even when both threads see the
        // device at once. The entry is removed if building the device throws, so a later reply
        // tries again.
        if (responses.putIfAbsent(uuid, response) != null) return
        Util.runInBackground {
            try {
                // The SsdpDevice constructor downloads and parses the description, which is why it
                // runs off the receiving thread.
                val device = SsdpDevice(locationUrl, uuid, nt)
                devices[uuid] = device
                for (listener in listeners) {
                    listener.onNewDevice(device)
                }
            } catch (_: Exception) {
                responses.remove(uuid, response)
            }
        }
    }

    private fun isHttpUrl(url: URL): Boolean {
        val protocol = url.protocol.orEmpty()
        return (protocol.equals("http", ignoreCase = true) || protocol.equals("https", ignoreCase = true)) &&
            !url.host.isNullOrEmpty()
    }

    fun start(searchTargetsParam: List<String>) {
        // A later caller's targets join the running search.
        synchronized(searchTargets) {
            for (target in searchTargetsParam) {
                if (target !in searchTargets) {
                    searchTargets.add(target)
                }
            }
        }
        // Only the first call registers the network listener and may start searching; later calls
        // only add targets.
        if (running) return
        running = true
        NetworkMonitor.addListener(connectionListener)
        // Without Wi-Fi, searching begins later from the connection listener when Wi-Fi connects.
        if (NetworkMonitor.isWifiConnected() && !searchTargets.isEmpty()) {
            synchronized(lock) {
                startSearching()
            }
        }
    }

    /**
     * Returns the first IPv4 address of the Wi-Fi network, or null when there is no Wi-Fi network
     * or it lacks the Wi-Fi transport.
     */
    private fun getWifiAddress(): InetAddress? {
        var ip: InetAddress? = null
        val network = NetworkMonitor.wifiNetwork
        if (network != null) {
            val caps = NetworkMonitor.connectivityManager?.getNetworkCapabilities(network)
            if ((caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) == true) {
                ip = NetworkMonitor.connectivityManager
                    ?.getLinkProperties(network)
                    ?.linkAddresses
                    ?.firstOrNull { it.address is Inet4Address }
                    ?.address
            }
        }
        return ip
    }

    /**
     * Closing the socket is what ends the receiver loops, because their blocked receive then
     * throws.
     */
    internal fun stop() {
        searching = false
        searchTimer?.cancel()
        searchTimer = null
        responseThread?.interrupt()
        responseThread = null
        notifyThread?.interrupt()
        notifyThread = null
        socket?.close()
        socket = null
    }

    internal fun startSearching() {
        if (searching) return
        searching = true
        // A new socket is bound to the Wi-Fi address only when the current one is missing or not
        // ready. If creating it throws, searching is cleared so that a later call can retry.
        if (socket?.isReady() != true) {
            try {
                val addr = getWifiAddress()
                if (addr != null) {
                    socket = SsdpSocket(addr)
                }
            } catch (_: Exception) {
                searching = false
                return
            }
        }
        val timer = Timer()
        searchTimer = timer
        // Every 10 s, starting after 100 ms, each target is sent three times, at 0, 1 and 2 s
        // after the tick.
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The targets are copied under the set's lock, so start can add targets while this
                // runs.
                for (target in synchronized(searchTargets) { searchTargets.toList() }) {
                    // MX: 5 lets responders spread their replies over up to five seconds; a target
                    // containing "udap" in any case also gets a UDAP user agent.
                    val payload =
                        "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nST: $target\r\nMX: 5\r\n${
                            if (target.contains("udap", ignoreCase = true)) {
                                "USER-AGENT: UDAP/2.0\r\n"
                            } else {
                                ""
                            }
                        }\r\n"
                    timer.run {
                        repeat(3) {
                            schedule(SsdpSearchRequest(payload), it * 1000L)
                        }
                    }
                }
            }
        }, 100, 10000)
        responseThread = Thread(responseReceiver, "ssdp-response")
        notifyThread = Thread(notifyReceiver, "ssdp-notify")
        responseThread!!.start()
        notifyThread!!.start()
    }

    /**
     * On any Wi-Fi change the search is rebuilt from scratch, so the socket binds to the current
     * address; lock keeps this from overlapping start.
     */
    private val connectionListener = object : NetworkMonitor.NetworkListener {
        override fun onWifiChanged() {
            synchronized(lock) {
                if (NetworkMonitor.isWifiConnected()) {
                    stop()
                    startSearching()
                } else {
                    stop()
                }
            }
        }

        override fun onNetworkChanged() {}
    }
}
