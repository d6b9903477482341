/*
 * Immutable record of one discovered network service, with its protocol, address, port and
 * optional UUID, name, SSDP server and compact TXT hints.
 */
package iot.discovery

data class IotDiscoveredDeviceEntity(
    val fingerprint: String,
    val protocol: String,
    val serviceType: String,
    val ip: String,
    val port: Int,
    val serviceName: String,
    val uuid: String?,
    val friendlyName: String?,
    val createdAt: Long,
    val ssdpServer: String?,
    val txtHintsCompact: String?
)
