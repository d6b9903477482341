/*
 * Finds AirPlay and RAOP receivers on the local network through Android NSD and reports them to
 * registered DeviceCallback listeners. startDiscovery must be called first: it starts the
 * discovery HandlerThread, gets the NsdManager, stores the brands, subscribes to Wi-Fi changes and
 * calls restartSearch. Services found by either discovery listener go to onNsdServiceFound, which
 * resolves one at a time under lock and queues the rest; each ServiceResolver callback calls
 * resolveNextPending to drain that queue. A Timer runs StaleDeviceTask, which with
 * staleDeviceRunnable drops devices not seen for a minute, and losing Wi-Fi stops that timer and
 * both NSD listeners.
 */
package app.remote.discovery

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import app.cast.init.DeviceControlManager
import app.drive.ControllerTask
import app.remote.DeviceType
import app.remote.RemoteController
import com.dalvevan.chromecast.ChromecastApp
import network.NetworkMonitor
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList

object AirplayController2: RemoteController {

    val IPV4_PATTERN = Regex(
        pattern = "^(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\." +
                "(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\." +
                "(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\." +
                "(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$"
    )

    /**
     * Makes startDiscovery run once, since starting the same HandlerThread twice throws
     * IllegalThreadStateException.
     */
    var discoveryStarted = false
    val discoveryThread = HandlerThread("airplay_controller_thread")
    /**
     * Null until startDiscovery, so every handler?.post or removeCallbacks before then does
     * nothing.
     */
    var handler: Handler? = null
    /**
     * Guards resolving together with pendingServices so that checking for an in-flight resolve and
     * queueing behind it happen as one step.
     */
    val lock = Any()
    var nsdManager: NsdManager? = null
    // keyed by "ip:port"
    val devices: MutableMap<String, AirplayDevice> = ConcurrentHashMap()
    /**
     * Services found while a resolve is in flight, drained in arrival order by resolveNextPending.
     */
    val pendingServices = ConcurrentLinkedQueue<NsdServiceInfo>()
    /**
     * Set when a resolve is issued and cleared only when resolveNextPending finds the queue empty.
     */
    var resolving = false

    var searchTimerRunning = false

    var searchTimer: Timer? = null
    val listeners: MutableList<DeviceControlManager.DeviceCallback> =
        CopyOnWriteArrayList()

    /**
     * Filled on the discovery thread in startDiscovery; while it is empty, no resolveService call
     * is issued for found or queued services.
     */
    val brands = mutableListOf<DeviceType>()

    /** A receiver needs no session before a cast: choosing it connects it. */
    override fun connect(rawDevice: Any) {
        // rawDevice must be an AirplayDevice, or the cast throws ClassCastException.
        listeners.forEach { it.onDeviceStatusChange2((rawDevice as AirplayDevice).id, base.DeviceStatus.CONNECTED) }
    }

    override fun disconnect(device: Any?) {
        // Despite the nullable parameter, a null or non-AirplayDevice argument makes the cast
        // throw.
        listeners.forEach { it.onDeviceStatusChange2((device as AirplayDevice).id, base.DeviceStatus.DISCONNECTED) }
    }

    /**
     * Restarts the stale-device timer and the NSD search when Wi-Fi connects. Stops the timer,
     * along with both NSD listeners, when Wi-Fi drops.
     */
    val networkListener = object : NetworkMonitor.NetworkListener {
        override fun onWifiChanged() {
            if (NetworkMonitor.isWifiConnected()) {
                // restartSearch stops any running timer first, so repeated Wi-Fi connect events
                // reset the timer rather than stacking a second one.
                restartSearch()
            } else {
                stopSearchTimer()
            }
        }

        override fun onNetworkChanged() {}
    }


    /**
     * Same one-minute sweep as StaleDeviceTask but run on the discovery thread. A lastSeen of -1
     * is always dropped; a device last seen 61 s ago is dropped, one seen 59 s ago is kept.
     */
    val staleDeviceRunnable = kotlinx.coroutines.Runnable {
        val deadDeviceList = devices.values.filter { device ->
            device.lastSeen < 0 || System.currentTimeMillis() - device.lastSeen > 60 * 1000
        }
        "nsdSearchTimer deadDeviceList= $deadDeviceList".log()
        deadDeviceList.forEach { device ->
            if (devices.values.remove(device)) {
                listeners.forEach { it.onDeviceLost(device.id) }
            }
        }
    }

    /**
     * Mirrors whether raopListener's discovery is running, so stopDiscoveryListener only stops a
     * listener that is registered.
     */
    var raopActive = false
    /**
     * Any start or stop failure, and a normal stop, clears raopActive; found and lost services go
     * to the shared handlers.
     */
    val raopListener = object : NsdManager.DiscoveryListener {
        override fun onStartDiscoveryFailed(regType: String?, errorCode: Int) {
            raopActive = false
        }

        override fun onStopDiscoveryFailed(regType: String?, errorCode: Int) {
            raopActive = false
        }

        override fun onDiscoveryStarted(regType: String?) {
            raopActive = true
        }

        override fun onDiscoveryStopped(serviceType: String?) {
            raopActive = false
        }

        override fun onServiceFound(serviceInfo: NsdServiceInfo?) {
            onNsdServiceFound(serviceInfo)
        }

        override fun onServiceLost(serviceInfo: NsdServiceInfo?) {
            onNsdServiceLost(serviceInfo)
        }
    }

    /**
     * Same role as raopActive, for airplayListener.
     */
    var airplayActive = false
    val airplayListener = object : NsdManager.DiscoveryListener {
        override fun onStartDiscoveryFailed(regType: String?, errorCode: Int) {
            airplayActive = false
        }

        override fun onStopDiscoveryFailed(regType: String?, errorCode: Int) {
            airplayActive = false
        }

        override fun onDiscoveryStarted(regType: String?) {
            airplayActive = true
        }

        override fun onDiscoveryStopped(serviceType: String?) {
            airplayActive = false
        }

        override fun onServiceFound(serviceInfo: NsdServiceInfo?) {
            onNsdServiceFound(serviceInfo)
        }

        override fun onServiceLost(serviceInfo: NsdServiceInfo?) {
            onNsdServiceLost(serviceInfo)
        }
    }

    override fun remoteAction(rawDevice: Any, remoteCode: Any?, data: Any?) {

    }

    /**
     * The thread, handler and NsdManager are set on the caller's thread before posting, so the
     * posted block and later calls see a non-null handler.
     */
    fun startDiscovery(context: Context, deviceTypes: List<DeviceType>) {
        if (discoveryStarted) return
        discoveryStarted = true

        discoveryThread.start()
        handler = Handler(discoveryThread.looper)
        nsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager

        val app = context as ChromecastApp
        handler?.post {
            "startDiscovery start=".log()
            brands.clear()
            brands.addAll(deviceTypes)
            NetworkMonitor.addListener(networkListener)
            restartSearch()
        }

    }

    /**
     * Each lambda reads its flag at call time, so a listener that already stopped is skipped.
     */
    fun stopActiveDiscovery(reason: String) {
        "stopActiveDiscovery reason=$reason raopActive=$raopActive airplayActive=$airplayActive".log()
        stopDiscoveryListener(raopListener) { raopActive }
        stopDiscoveryListener(airplayListener) { airplayActive }
    }


    /**
     * A failed stop is only logged; finally still clears the matching flag, so a later stop does
     * not call NsdManager again for that listener.
     */
    fun stopDiscoveryListener(
        listener: NsdManager.DiscoveryListener,
        isActive: () -> Boolean
    ) {
        if (!isActive()) return
        try {
            nsdManager?.stopServiceDiscovery(listener)
        } catch (e: Exception) {
            "stopServiceDiscovery noop: ${e.message}".logE()
        } finally {
            when (listener) {
                raopListener -> raopActive = false
                airplayListener -> airplayActive = false
            }
        }
    }

    /**
     * Keeps only types containing "raop" or "airplay", so "_raop._tcp." passes and
     * "_googlecast._tcp." is dropped. Under lock, the first service starts a resolve and later
     * ones queue.
     */
    fun onNsdServiceFound(serviceInfo: NsdServiceInfo?) {
        "on onNsdServiceFound info=$serviceInfo".log()
        if (serviceInfo == null) return
        if (!serviceInfo.serviceType.contains("raop") &&
            !serviceInfo.serviceType.contains("airplay")
        ) return

        synchronized(lock) {
            if (resolving) {
                pendingServices.add(serviceInfo)
                return
            }
            resolving = true
            if (!brands.isNullOrEmpty()) {
                nsdManager?.resolveService(serviceInfo, ServiceResolver())
            }
        }
    }

    /**
     * Takes the id as the text before the first '@', so "A1B2C3@Kitchen" gives "A1B2C3"; names
     * without '@' or starting with '@' are ignored, and every stored device with that id is
     * removed.
     */
    fun onNsdServiceLost(serviceInfo: NsdServiceInfo?) {
        "on onNsdServiceLost info=$serviceInfo".log()
        if (serviceInfo == null) return
        val name = serviceInfo.serviceName ?: return
        val atIndex = name.indexOf('@')
        if (atIndex <= 0) return

        val deviceId = name.substring(0, atIndex)
        if (devices.values.removeAll { it.id == deviceId }) {
            listeners.forEach { it.onDeviceLost(deviceId) }
        }
    }

    /**
     * Called after every resolve, success or failure; it starts the next queued resolve or, when
     * the queue is empty, clears resolving so the next found service resolves at once.
     */
    fun resolveNextPending() {
        synchronized(lock) {
            val next = pendingServices.poll()
            if (next != null) {
                if (!brands.isNullOrEmpty()) {
                    nsdManager?.resolveService(next, ServiceResolver())
                }
            } else {
                resolving = false
            }
        }
    }

    /**
     * Does nothing unless the timer is running; otherwise it cancels the timer, drops any queued
     * stale sweep and stops both NSD listeners on the discovery thread.
     */
    fun stopSearchTimer() {
        if (!searchTimerRunning) return
        searchTimerRunning = false
        searchTimer?.cancel()
        searchTimer = null
        handler?.removeCallbacks(staleDeviceRunnable)
        handler?.post { stopActiveDiscovery("networkLost") }
    }

    fun addListener(listener: DeviceControlManager.DeviceCallback) {
        // The contains check keeps a callback from being registered twice and notified twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun restartSearch() {
        stopSearchTimer()
        if (searchTimerRunning) return

        // A fresh Timer is needed because a cancelled Timer cannot schedule again; StaleDeviceTask
        // first runs after 100 ms, then every 10 s.
        searchTimerRunning = true

        searchTimer = Timer()
        searchTimer?.schedule(StaleDeviceTask(), 100, 10 * 1000L)
        handler?.post(ControllerTask(3))
    }

        /**
         * Returns the brands list itself, so later startDiscovery changes show through it.
         */
        override fun getSupportBrand() = brands

    fun log(msg: String) {
        Log.d("AppleSearchImpl", msg)
    }
}

/**
 * Sends other files' logs through the controller so they share the "AppleSearchImpl" tag.
 */
fun String.log() = AirplayController2.log(this)

/**
 * Error-level counterpart of log, with the same tag.
 */
fun String.logE() {
    Log.e("AppleSearchImpl", this)
}
