package app.iot.mdns

import iot.discovery.DeviceNaming

/** Runs on the scanner's worker: hands the described device to the scanner's result callback. */
class DeviceDescribedTask(
    private val owner: SsdpScanner,
    // What DeviceDescriptionFetcher hands on, as the scanner gave it: the device's key, its
    // type (ST or NT), ip, port, display name, uuid and SERVER header.
    private val key: String,
    private val deviceType: String,
    private val ip: String,
    private val port: Int,
    private val displayName: String,
    private val uuid: String?,
    private val server: String?,
    private val location: String,
    private val hints: SsdpDescriptionHints
) : Runnable {
    override fun run() {
        owner.onDeviceFound.onDevice(
            IotSsdpDiscoveredDevice(
                key, deviceType, ip, port, hints.friendlyName ?: DeviceNaming.buildUniqueId(deviceType), uuid,
                hints.friendlyName, server, location, hints.manufacturer, hints.modelName, hints.modelNumber,
                hints.secProductCap, hints.locationXML
            )
        )
    }
}
