package app.iot.mdns

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log

/**
 * Reports resolved services to the scanner's callback and, after every resolve
 * (success or failure), lets the scanner continue with the next queued service.
 */
class MdnsResolveListener(
    private val scanner: MdnsScanner
) : NsdManager.ResolveListener {

    /**
     * Failures also release the slot; otherwise one failed resolve would stall the queue.
     */
    override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
        if (errorCode != NsdManager.FAILURE_ALREADY_ACTIVE) {
            "mDNS resolve failed, code=$errorCode"
        }
        scanner.restartDiscovery()
    }

    override fun onServiceResolved(serviceInfo: NsdServiceInfo?) {
        try {
            if (serviceInfo == null) return
            scanner.toResolvedDevice(serviceInfo)
                ?.let { scanner.resultCallback(it) }
        } catch (e: Exception) {
            Log.e("IotMdnsScanner", "Failed to process resolved mDNS service: ${e.javaClass.simpleName}", e)
        } finally {
            // finally releases the slot even when info is null or the callback throws.
            scanner.restartDiscovery()
        }
    }
}
