/*
 * Immutable record of one discovered SSDP service: its fingerprint, service type, IP, port and
 * name, plus nullable identity and description fields that may be absent.
 */
package app.iot.mdns

data class IotSsdpDiscoveredDevice(
    val fingerprint: String,
    val serviceType: String,
    val ip: String,
    val port: Int,
    val serviceName: String,
    val uuid: String?,
    val friendlyName: String?,
    val server: String?,
    val location: String?,
    val manufacturer: String?,
    val modelName: String?,
    val modelNumber: String?,
    val secProductCap: String?,
    val locationXML: String?
)
