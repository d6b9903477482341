/*
 * Fetches a device description from an SSDP location on the calling thread. It turns the parsed
 * fields into SsdpDescriptionHints and hands them, along with the unchanged search fields, to a
 * ServiceResolveTask on the owner's worker handler.
 */
package app.iot.mdns

import android.util.Log
import ssdp.SsdpDevice
import java.net.URL

/**
 * Builds an SsdpDevice from location and posts exactly one ServiceResolveTask to the worker
 * handler, with all-null hints on failure.
 */
class DeviceDescriptionFetcher(
    private val owner: SsdpScanner,
    private val location: String,
    private val localAddress: String,
    private val usn: String,
    private val st: String,
    private val deviceType: String,
    private val port: Int,
    private val server: String,
    private val bootId: String?,
    private val configId: String?
) : Runnable {

    override fun run() {
        val hints = try {
            // A malformed location makes URL throw here, which lands in the catch like any network
            // or parse failure.
            val device = SsdpDevice(URL(location), localAddress, usn)
            // Blank strings become null.
            SsdpDescriptionHints(
                manufacturer = device.manufacturer?.takeIf { it.isNotBlank() },
                modelName = device.modelName?.takeIf { it.isNotBlank() },
                modelNumber = device.modelNumber?.takeIf { it.isNotBlank() },
                friendlyName = device.friendlyName?.takeIf { it.isNotBlank() },
                secProductCap = device.productCap?.takeIf { it.isNotBlank() },
                locationXML = device.descriptionXml?.takeIf { it.isNotBlank() }
            )
        } catch (e: Exception) {
            "Failed to fetch device description from $location: ${e.javaClass.simpleName}".also {
                // Only the exception class name is logged, not its message.
                Log.w("IotSsdpAllScanner", it)
            }
            SsdpDescriptionHints(
                manufacturer = null, modelName = null, modelNumber = null,
                friendlyName = null, secProductCap = null, locationXML = null
            )
        }
        // The post sits outside the try, so both the success and failure outcomes reach
        // ServiceResolveTask.
        owner.workerHandler.post(
            ServiceResolveTask(owner, st, usn, deviceType, port, server, bootId, configId, location, hints)
        )
    }
}
