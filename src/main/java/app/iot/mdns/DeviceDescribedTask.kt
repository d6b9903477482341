package app.iot.mdns

import iot.discovery.DeviceNaming
import java.net.URL

/** Runs on the scanner's worker: hands the described device to the scanner's result callback. */
class DeviceDescribedTask(
    private val owner: SsdpScanner,
    private val st: String,
    private val usn: String,
    private val deviceType: String,
    private val port: Int,
    private val server: String,
    private val bootId: String?,
    private val configId: String?,
    private val location: String,
    private val hints: SsdpDescriptionHints
) : Runnable {
    override fun run() {
        val uuid = owner.uuidPattern.matcher(usn).let { if (it.find()) it.group() else null }
        val ip = runCatching { URL(location).host }.getOrDefault("")
        owner.onDeviceFound.onDevice(
            IotSsdpDiscoveredDevice(
                uuid ?: usn, st, ip, port, hints.friendlyName ?: DeviceNaming.buildUniqueId(deviceType), uuid,
                hints.friendlyName, server, location, hints.manufacturer, hints.modelName, hints.modelNumber,
                hints.secProductCap, hints.locationXML
            )
        )
    }
}
