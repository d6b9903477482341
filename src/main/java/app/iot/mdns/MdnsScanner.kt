package app.iot.mdns

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.os.Handler
import android.util.Log
import java.net.Inet4Address
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * mDNS/DNS-SD scanner.
 *
 * Discovers devices advertising the service types in [SERVICE_TYPES] via [NsdManager],
 * resolves found services one at a time and reports each as a [ResolvedDevice]
 * through [resultCallback].
 */
class MdnsScanner(
    val context: Context,
    val mainHandler: Handler,
    val resultCallback: (ResolvedDevice) -> Unit
) {
    companion object {
        private const val TAG = "IotMdnsScanner"

        /**
         * Types keep the trailing-dot form passed to discoverServices, one discovery listener per
         * type.
         */
        val SERVICE_TYPES = listOf(
            "_miio._udp.",
            "_hap._tcp.",
            "_matter._tcp.",
            "_matterd._udp.",
            "_meshcop._udp.",
            "_googlecast._tcp.",
            "_spotify-connect._tcp.",
            "_airplay._tcp.",
            "_raop._tcp.",
            "_hue._tcp.",
            "_philipshue._tcp.",
            "_sonos._tcp.",
            "_androidtvremote2._tcp.",
            "_ipp._tcp.",
            "_printer._tcp.",
            "_pdl-datastream._tcp.",
            "_http._tcp.",
            "_https._tcp.",
            "_mesh-https._tcp.",
            "_smb._tcp.",
            "_afpovertcp._tcp.",
            "_workstation._tcp.",
            "_zigbee._tcp.",
            "_zwave._tcp.",
            "_z2m._tcp.",
            "_tasmota._tcp.",
            "_esp32_web._tcp.",
            "_iot_device._udp.",
            "_mqtt._tcp.",
            "_homekit._tcp."
        )
    }

    var nsdManager: NsdManager? = null

    /**
     * Volatile because posted callbacks read it; stop clears it first so pending retries and
     * resolves return early.
     */
    @Volatile
    var started = false

    /**
     * Keyed by service type; stop iterates it and then clears it. It is a plain map with no
     * locking.
     */
    val listeners = LinkedHashMap<String, NsdManager.DiscoveryListener>()

    /**
     * Services waiting to be resolved, taken one at a time by resolveNext.
     */
    val foundServices = java.util.concurrent.ConcurrentLinkedQueue<NsdServiceInfo>()

    val lock = Any()

    /** Guarded by [lock]; true while a resolve is in flight. */
    var discovering = false

    /**
     * One listener is shared by every resolve, which is why resolves are serialized through the
     * discovering flag.
     */
    val resolveListener = MdnsResolveListener(this)

    /** Convert a resolved [NsdServiceInfo] to a [ResolvedDevice], or null if insufficient data. */
    fun toResolvedDevice(info: NsdServiceInfo): ResolvedDevice? {
        // On API 34+ the first IPv4 address wins, else the first address of any family; an empty
        // list falls back to the deprecated host. With no address the service is dropped.
        val ipv4 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val addrs = info.hostAddresses
            if (addrs.isNotEmpty()) (addrs.firstOrNull { it is Inet4Address } ?: addrs[0]).hostAddress else {
                @Suppress("DEPRECATION")
                info.host?.hostAddress
            }
        } else {
            @Suppress("DEPRECATION")
            info.host?.hostAddress
        } ?: return null

        val name = info.serviceName ?: return null
        val rawType = info.serviceType
        // Example: " _HAP._tcp.local. " becomes "_hap._tcp.".
        val normalizedType = rawType.trim().lowercase(Locale.ROOT).removeSuffix(".local.")

        val p = info.port

        // Values are decoded and trimmed, and keys whose value decodes to empty are dropped. Any
        // exception gives an empty map, so the device is still reported.
        val txt: Map<String, String> = try {
            info.attributes?.mapValues { entry -> entry.value?.let { TxtDecoder.decode(it) } ?: "" }
                ?.filter { it.value.isNotEmpty() } ?: emptyMap()
        } catch (e: Exception) {
            Log.w(TAG, "Failed to extract TXT records: ${e.message}")
            emptyMap()
        }

        return ResolvedDevice(
            fingerprint = "mdns|$normalizedType|$name|$ipv4:$p",
            hints = ResolvedHints(
                normalizedServiceType = normalizedType,
                serviceName = name,
                host = ipv4,
                port = p,
                txtRecords = txt
            )
        )
    }

    /** Stop all active mDNS discovery listeners and reset scanner state. */
    fun stop() {
        // A second call returns here, so stop is idempotent.
        if (!started) return
        started = false
        val manager = nsdManager ?: return
        // Each listener is stopped separately so one failure does not leave the rest running.
        for ((type, listener) in listeners) {
            try {
                manager.stopServiceDiscovery(listener)
            } catch (e: IllegalArgumentException) {
                "stopServiceDiscovery noop for $type: ${e.message}"
            } catch (e: Exception) {
                Log.e(TAG, "stopServiceDiscovery failed for $type", e)
            }
        }
        listeners.clear()
        foundServices.clear()
        // Releases the resolve slot so a later start is not blocked by a resolve that was in
        // flight.
        synchronized(lock) {
            discovering = false
        }
    }

    /** Queues a found service and starts resolving it if no other resolve is in flight. */
    fun resolveService(info: NsdServiceInfo) {
        // Queued even while a resolve is in flight; it is picked up when the slot frees.
        foundServices.add(info)
        resolveNext()
    }

    /**
     * Called after a resolve completes (success or failure).
     * Releases the resolve slot and continues with the next queued service.
     */
    fun restartDiscovery() {
        // Posted so the slot release and the next resolve run on the handler thread rather than
        // the NSD callback thread.
        mainHandler.post {
            synchronized(lock) {
                discovering = false
            }
            resolveNext()
        }
    }

    /** Services are resolved one at a time through the shared [resolveListener]. */
    private fun resolveNext() {
        if (!started) return
        val manager = nsdManager ?: return
        // Check and claim happen under one lock so two callers cannot both start a resolve. The
        // NSD call itself runs outside the lock.
        val next = synchronized(lock) {
            // These returns leave resolveNext entirely and release the lock.
            if (discovering) return
            val info = foundServices.poll() ?: return
            discovering = true
            info
        }
        manager.resolveService(next, resolveListener)
    }

    /**
     * Attempt discoverServices for [type], retrying after 400 ms for at most five attempts.
     * [retryCount] is the number of previous failed attempts.
     */
    fun discoverWithRetry(
        manager: NsdManager,
        type: String,
        listener: MdnsDiscoveryListener,
        retryCount: Int
    ) {
        // Retries already posted end here once stop clears started.
        if (!started) return
        try {
            manager.discoverServices(type, NsdManager.PROTOCOL_DNS_SD, listener)
        } catch (e: Exception) {
            val nextRetry = retryCount + 1
            Log.w(TAG, "discoverServices failed $type attempt $nextRetry,e = ${e.message}")
            // retryCount 0 to 4 gives at most five attempts, with 1.6 s of total delay across four
            // retries.
            if (nextRetry < 5) {
                mainHandler.postDelayed(ResolveRetryTask(this, manager, type, listener, retryCount), 400L)
            }
        }
    }

    /**
     * Decodes raw TXT record bytes as UTF-8, trimming leading and trailing NUL bytes,
     * spaces and control characters.
     */
    private object TxtDecoder {
        fun decode(raw: ByteArray): String {
            return try {
                var s = String(raw, StandardCharsets.UTF_8)
                var start = 0
                var end = s.length - 1
                var startDone = false
                while (start <= end) {
                    val c = if (!startDone) s[start] else s[end]
                    val isTrim = c <= ' ' || c == '\u0000'
                    if (!startDone) {
                        if (!isTrim) startDone = true else start++
                    } else {
                        if (!isTrim) break else end--
                    }
                }
                // end is inclusive, hence end + 1. For empty or all-trim input, start ends at end
                // + 1, which gives "".
                s.subSequence(start, end + 1).toString()
            } catch (e: Exception) {
                "TXT record decode failed: ${e.javaClass.simpleName}"
                ""
            }
        }
    }
}
