package x2

import network.NetworkMonitor

/** Whether the phone is on Wi-Fi, as the Connect screen asks it. */
object NetworkState {
    val connected: Boolean get() = NetworkMonitor.isWifiConnected()
}
