/*
 * Gives empty defaults for the four discovery lifecycle callbacks, so implementations override
 * only onServiceFound and onServiceLost.
 */
package app.discovery

import android.net.nsd.NsdManager

interface NsdDiscoveryAdapter : NsdManager.DiscoveryListener {

    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {}

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {}

    override fun onDiscoveryStarted(serviceType: String) {}

    override fun onDiscoveryStopped(serviceType: String) {}
}
