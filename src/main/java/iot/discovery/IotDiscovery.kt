/*
 * Runs smart-home device discovery on its own handler thread, starting mDNS and SSDP scanners
 * while Wi-Fi is connected and tearing them down when it drops. init() creates the thread and its
 * handler, start() registers a network listener whose callbacks post refreshWlanState() onto that
 * handler, and release() undoes both. refreshWlanState() picks between startScanners() and
 * stopWlanScanners() using the wlanActive flag and the SSDP scanner's running flag. Live
 * collection on the main thread is started and stopped alongside the scanners. Calls are expected
 * in the order init, start, then release.
 */
package iot.discovery

import android.content.Context
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import app.converters.ArgumentConverter
import app.converters.SwitchFunction1
import app.converters.TimeoutPolicy
import app.dispatch.DispatchRunnable
import app.iot.mdns.MdnsScanner
import app.iot.mdns.SsdpScanner
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.utils.iot.IotDiscoveryDatabase
import java.net.Inet4Address
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import network.NetworkMonitor
import ssdp.SsdpSocket

object IotDiscovery {
    /**
     * A HandlerThread can be started only once, so init() replaces this one when its state is not
     * NEW, letting init run again after release.
     */
    private var discoveryThread = HandlerThread( "iot_smart_home_discovery" )
    private val mainHandler = Handler( Looper.getMainLooper() )
    /**
     * Guards initialized and started across init, start and release; scanner fields are not
     * covered by it.
     */
    private val lock = Any()

    /**
     * These fields are read from listener callbacks, the main thread and the scan thread without
     * taking the lock.
     */
    @Volatile private var scanHandler: Handler? = null
    @Volatile private var appContext: Context? = null
    @Volatile var database: IotDiscoveryDatabase? = null
    @JvmField @Volatile var networkScanner: MdnsScanner? = null
    @Volatile private var ssdpScanner: SsdpScanner? = null
    @Volatile private var initialized = false
    @Volatile private var started = false
    /**
     * Set before scanners start and cleared before they stop, so a second stop returns early.
     */
    @Volatile private var wlanActive = false

    private val networkListener =
        object : NetworkMonitor.NetworkListener {
            // Both callbacks re-check Wi-Fi on the scan thread; while scanHandler is null, before
            // init or after release, the event is dropped.
            override fun onNetworkChanged() {
                scanHandler?.post { refreshWlanState() }
            }

            override fun onWifiChanged() {
                scanHandler?.post { refreshWlanState() }
            }
        }

    fun init(app: ChromecastApp) {
        synchronized(lock) {
            if (initialized) return

            val applicationContext = app.applicationContext
            appContext = applicationContext
            // After release the old thread is TERMINATED, so a fresh one is built here.
            if (discoveryThread.state != Thread.State.NEW) discoveryThread = HandlerThread( "iot_smart_home_discovery" )
            discoveryThread.start()
            // HandlerThread.getLooper() blocks until the new thread has prepared its looper.
            scanHandler = Handler(discoveryThread.looper)
            // Posted here, so it sits in the scan queue ahead of the refresh that start() posts
            // later.
            scanHandler?.post(DispatchRunnable(12, applicationContext))

            initialized = true
        }
    }

    fun start() {
        synchronized(lock) {
            if (!initialized) {
                Log.w("IotDiscovery", "start() called before init(); ignoring")
                return
            }
            // A second start is a no-op, so the listener is added only once.
            if (started) return
            NetworkMonitor.addListener(networkListener)
            started = true
        }

        // Initial check so scanners start when Wi-Fi is already up, without waiting for a network
        // event.
        scanHandler?.post { refreshWlanState() }
    }

    @JvmStatic fun refreshWlanState() {
        if (!NetworkMonitor.isWifiConnected()) {
            stopWlanScanners()
            return
        }

        // If wlanActive is true but the SSDP scanner is not running, for example after a missing
        // local IP, this falls through and retries.
        if (wlanActive && ssdpScanner?.running?.get() == true) return
        wlanActive = true
        try {
            startScanners()
        } catch (err: Exception) {
            Log.e("IotDiscovery", "Failed to start wlan smart home scanners", err)
            wlanActive = false
        }
    }

    private fun stopWlanScanners() {
        if (!wlanActive) return
        wlanActive = false
        try {
            stopScanners()
        } catch (err: Exception) {
            Log.e("IotDiscovery", "Failed to stop wlan smart home scanners", err)
        }
    }

    private fun startScanners() {
        val applicationContext = appContext ?: return
        val currentHandler = scanHandler ?: return

        // The mDNS scanner is built once and kept; stopScanners never clears it.
        if (networkScanner == null) {
            networkScanner =
                MdnsScanner(
                    context = applicationContext,
                    mainHandler = mainHandler,
                    TimeoutPolicy(6),
                )
        }

        // stopScanners nulls ssdpScanner, so a new one is built after each stop.
        if (ssdpScanner == null) {
            ssdpScanner =
                SsdpScanner(
                    workerHandler = currentHandler,
                    ArgumentConverter(11),
                    SwitchFunction1(7),
                )
        }

        ssdpScanner?.let { scanner ->
            if (scanner.running.compareAndSet(false, true)) {
                try {
                    val wifiNetwork = NetworkMonitor.wifiNetwork
                    // Uses the first IPv4 link address of the Wi-Fi network, and only if its
                    // capabilities report Wi-Fi transport; an IPv6-only link gives null.
                    val localIp =
                        wifiNetwork?.let {
                            val cm = NetworkMonitor.connectivityManager ?: return@let null
                            val caps = cm.getNetworkCapabilities(it)
                            if (caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                                cm.getLinkProperties(it)?.linkAddresses?.firstOrNull { addr ->
                                    addr.address is Inet4Address
                                }?.address as? Inet4Address
                            } else {
                                null
                            }
                        }
                    if (localIp == null) {
                        Log.w("IotSsdpAllScanner", "No local IP; SSDP scanner not started")
                        // Resetting running lets a later refresh try again.
                        scanner.running.set(false)
                        return@let
                    }
                    scanner.client = SsdpSocket( localIp )
                } catch (err: Exception) {
                    val message = "Failed to open SSDP client: ${err.message}"
                    Log.w("IotSsdpAllScanner", message)
                    scanner.running.set(false)
                    return@let
                }
                scanner.executor = Executors.newFixedThreadPool(2)
                // The threads start only after client is set, so both loops see the socket.
                scanner.receiveThread = Thread(scanner::runReceiveLoop, "iot-ssdp-response").also { it.start() }
                scanner.searchThread = Thread(scanner::runSearchLoop, "iot-ssdp-notify").also { it.start() }

                scanner.sendMSearch()
                // receiverTask runs on the worker handler 25000 ms later unless stopScanners
                // removes it first.
                scanner.workerHandler.postDelayed(
                    scanner.receiverTask,
                    25000L,
                )
            }
        }

        // Posted whenever both null checks pass, even if the SSDP part above bailed out.
        mainHandler.post {
            LiveDiscoveryKit.startLiveCollect()
        }
    }

    private fun stopScanners() {
        val scanner = ssdpScanner
        if (scanner != null) {
            // Teardown runs once per start; if the scanner was not running, only the null reset
            // and the live-collect stop below happen.
            if (scanner.running.compareAndSet(true, false)) {
                scanner.workerHandler.removeCallbacks(scanner.receiverTask)
                // pendingSearches is locked because other threads use it too.
                synchronized(scanner.pendingSearches) {
                    scanner.pendingSearches.forEach(scanner.workerHandler::removeCallbacks)
                    scanner.pendingSearches.clear()
                }
                // Closing the client comes before the thread joins; with two 800 ms joins and the
                // executor waits of 2000 ms plus 500 ms, a stop can hold the scan thread about 4.1
                // s.
                scanner.client?.close()
                scanner.client = null
                val receiveThread = scanner.receiveThread
                val searchThread = scanner.searchThread
                scanner.receiveThread = null
                scanner.searchThread = null
                receiveThread?.interrupt()
                searchThread?.interrupt()
                try {
                    receiveThread?.join(800L)
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag that catching InterruptedException cleared.
                    Thread.currentThread().interrupt()
                }
                try {
                    searchThread?.join(800L)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
                val executorToClose = scanner.executor
                scanner.executor = null
                if (executorToClose != null) {
                    executorToClose.shutdown()
                    try {
                        if (!executorToClose.awaitTermination(2000L, TimeUnit.MILLISECONDS)) {
                            Log.w("IotSsdpAllScanner", "Fetch executor did not terminate gracefully, forcing shutdown")
                            executorToClose.shutdownNow()
                            if (!executorToClose.awaitTermination(500L, TimeUnit.MILLISECONDS)) {
                                Log.e("IotSsdpAllScanner", "Fetch executor did not terminate after shutdownNow")
                            }
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        Log.w("IotSsdpAllScanner", "Interrupted while waiting for fetch executor to terminate")
                        executorToClose.shutdownNow()
                    }
                }
                // Clears seen keys and resets the budget so a later start begins fresh.
                scanner.seenKeys.clear()
                scanner.receiveBudget.set(24)
            }
        }
        // Nulled even when no teardown ran, so the next start always builds a new scanner.
        ssdpScanner = null
        mainHandler.post {
            LiveDiscoveryKit.stopLiveCollect()
        }
    }

    fun release() {
        val listener = networkListener
        synchronized(NetworkMonitor) {
            // Locks the NetworkMonitor object because its listeners collection is edited directly
            // here.
            NetworkMonitor.listeners.remove(listener)
        }
        synchronized(lock) {
            started = false
        }
        // Scanner stop and database close run on the scan thread, in the same queue as any pending
        // refresh.
        scanHandler?.post {
            stopWlanScanners()
            database?.close()
        }
        mainHandler.post {
            LiveDiscoveryKit.destroy()
        }
        try {
            Thread.sleep(100)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
        // quitSafely still runs messages already due, such as the stop task above, but drops
        // delayed ones like receiverTask.
        discoveryThread.quitSafely()
        try {
            // Waits at most 1000 ms for the thread to end.
            discoveryThread.join(1000)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
        synchronized(lock) {
            // Clearing these lets init run again; database must be assigned again by whoever sets
            // it.
            scanHandler = null
            database = null
            appContext = null
            wlanActive = false
            initialized = false
        }
    }
}
