/*
 * Receives NsdManager discovery callbacks and forwards each found service to the scanner's main
 * handler, where resolveService queues it and resolveNext starts a resolve when none is running.
 */
package app.iot.mdns

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log

/** Discovery listener that hands found services to the scanner for resolution. */
class MdnsDiscoveryListener(
    private val scanner: MdnsScanner
) : NsdManager.DiscoveryListener {

    override fun onServiceFound(serviceInfo: NsdServiceInfo?) {
        if (serviceInfo == null) return
        // Posting keeps queue handling on the main handler's thread instead of the NSD callback
        // thread.
        scanner.mainHandler.post { scanner.resolveService(serviceInfo) }
    }

    override fun onStartDiscoveryFailed(serviceType: String?, errorCode: Int) {
        Log.w("IotMdnsScanner", "onStartDiscoveryFailed type=$serviceType code=$errorCode")
    }

    override fun onServiceLost(serviceInfo: NsdServiceInfo?) = Unit

    override fun onDiscoveryStarted(serviceType: String?) = Unit

    override fun onDiscoveryStopped(serviceType: String?) = Unit

    override fun onStopDiscoveryFailed(serviceType: String?, errorCode: Int) = Unit
}
