/*
 * Tracks which Wi-Fi, cellular and ethernet networks the system reports, and tells listeners when
 * overall connectivity or Wi-Fi presence changes. startMonitoring must run first: it registers
 * NetworkStateCallback and WiFiStatesReceiver. Both lock the NetworkMonitor object, update the
 * stored Network fields and flags, then call notifyWifiEvent and notifyNetworkEvent, which fire
 * listeners only on a flag change.
 */
package network

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager

import com.dalvevan.chromecast.ChromecastApp

import compat.registerReceiverCompat

import java.util.concurrent.CopyOnWriteArrayList

object NetworkMonitor {
    interface NetworkListener {
        fun onNetworkChanged()
        fun onWifiChanged()
    }

    /**
     * WiFi enable status, `true` is enabled, otherwise is not
     */
    private var wifiEnabled = false

    /**
     * Connectivity manager
     */
    var connectivityManager: ConnectivityManager? = null

    /**
     * Cellular network
     */
    var cellularNetwork: Network? = null

    /**
     * WiFi network
     */
    var wifiNetwork: Network? = null

    /**
     * Ethernet network
     */
    var ethernetNetwork: Network? = null

    /**
     * Network's connected status
     */
    var isNetworkConnected: Boolean = false
        private set

    /**
     * Registered listeners
     */
    val listeners: MutableList<NetworkListener?> = CopyOnWriteArrayList<NetworkListener?>()

    /**
     * A request listing several transports matches a network with any one of them, so a single
     * callback sees all three kinds.
     */
    private val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .build()

    private val wiFiStatesReceiver = WiFiStatesReceiver()

    /**
     * Network's Callback
     */
    @SuppressLint("MissingPermission")
    private val networkCallback = NetworkStateCallback()


    /**
     * Sorts each arriving network by its first matching transport, checked in the order Wi-Fi,
     * cellular, ethernet.
     */
    private class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            synchronized(NetworkMonitor) {
                // This is computed before the new network is stored. For example, with nothing
                // stored and Wi-Fi arriving, it is false, wifiNetwork is then set, and
                // notifyNetworkEvent(true) sees the change and calls onNetworkChanged.
                isNetworkConnected = isAnyNetworkConnected()
                if (connectivityManager != null && connectivityManager!!.getNetworkCapabilities(
                        network
                    )?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                ) {
                    // This is read before wifiNetwork is set, so a first Wi-Fi network leaves it
                    // false, and notifyWifiEvent then finds it differs from isWifiConnected() and
                    // notifies.
                    wifiEnabled = isWifiConnected()
                    wifiNetwork = network
                    notifyWifiEvent(true)
                    notifyNetworkEvent(true)
                } else if (connectivityManager != null && connectivityManager!!.getNetworkCapabilities(
                        network
                    )?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
                ) {
                    cellularNetwork = network
                    notifyNetworkEvent(true)
                } else if (connectivityManager != null && connectivityManager!!.getNetworkCapabilities(
                        network
                    )?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
                ) {
                    ethernetNetwork = network
                    notifyNetworkEvent(true)
                }
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            synchronized(NetworkMonitor) {
                // This is still true if the lost network is stored, since it is cleared only
                // afterwards. With only Wi-Fi stored, notifyNetworkEvent(false) then reports the
                // drop.
                isNetworkConnected = isAnyNetworkConnected()
                // The lost network is matched by its string form; one equal to none of the stored
                // networks changes only isNetworkConnected.
                if (network.toString() == (wifiNetwork?.toString())) {
                    wifiEnabled = isWifiConnected()
                    wifiNetwork = null
                    notifyWifiEvent(false)
                    notifyNetworkEvent(cellularNetwork != null || ethernetNetwork != null)
                } else if (network.toString() == (cellularNetwork?.toString())) {
                    cellularNetwork = null
                    notifyNetworkEvent(wifiNetwork != null || ethernetNetwork != null)
                } else if (network.toString() == (ethernetNetwork?.toString())) {
                    ethernetNetwork = null
                    notifyNetworkEvent(cellularNetwork != null || wifiNetwork != null)
                }
            }
        }
    }

    private class WiFiStatesReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent matches no branch and changes nothing.
            when (intent?.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)) {
                WifiManager.WIFI_STATE_ENABLING, WifiManager.WIFI_STATE_ENABLED -> {}
                WifiManager.WIFI_STATE_DISABLING, WifiManager.WIFI_STATE_DISABLED -> synchronized(NetworkMonitor) {
                    wifiEnabled = isWifiConnected()
                    isNetworkConnected = isAnyNetworkConnected()
                    // This is cleared without waiting for onLost; the other transports' fields
                    // decide the value passed below.
                    wifiNetwork = null
                    notifyWifiEvent(false)
                    notifyNetworkEvent(cellularNetwork != null || ethernetNetwork != null)
                }
            }
        }
    }

    private fun notifyNetworkEvent(isNetworkConnected: Boolean) {
        // The state is stored and announced only when it differs, so repeated calls with the same
        // value notify nobody.
        if (this.isNetworkConnected != isNetworkConnected) {
            this.isNetworkConnected = isNetworkConnected
            if (!this.listeners.isEmpty()) {
                // CopyOnWriteArrayList iterates a snapshot, so listeners added mid-loop wait for
                // the next event; null entries are skipped.
                for (listener in listeners) {
                    listener?.onNetworkChanged()
                }
            }
        }
    }

    private fun notifyWifiEvent(isWifiEnable: Boolean) {
        synchronized(this) {
            // This compares the stored flag with the live isWifiConnected(), not with the
            // argument, and then stores the argument.
            if (wifiEnabled != isWifiConnected()) {
                wifiEnabled = isWifiEnable
                if (listeners.isEmpty()) {
                    return
                }
                for (listener in listeners) {
                    listener?.onWifiChanged()
                }
            }
        }
    }

    /**
     * Network's listener add
     */
    @Synchronized
    fun addListener(listener: NetworkListener) {
        listeners.add(listener)
    }

    /**
     * Network Monitor initialize
     */
    fun startMonitoring(context: ChromecastApp) {
        try {
            // The cast is nullable, so a missing service leaves this null and the calls below are
            // skipped.
            connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            try {
                // The request gets a new empty callback, so changes reach this object only through
                // the registration below.
                connectivityManager?.requestNetwork(networkRequest, ConnectivityManager.NetworkCallback())
                connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
            } catch (e: Exception) {
                // Failures are printed and swallowed, and the Wi-Fi receiver below is still
                // registered.
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        registerReceiverCompat(context, wiFiStatesReceiver, intentFilter, null, 2)
    }


    /**
     * @return if wifi is connected it returns true
     */
    fun isWifiConnected(): Boolean {
        // This reflects only the field set by the callbacks, so it is false until startMonitoring
        // has run and a Wi-Fi network has arrived.
        return wifiNetwork != null
    }

    /**
     * @return if wifi , cellular, ethernet in any network is connected it returns true
     */
    fun isAnyNetworkConnected(): Boolean {
        return isWifiConnected() || ethernetNetwork != null || cellularNetwork != null
    }
}
