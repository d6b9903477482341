package app.iot.mdns

/**
 * An mDNS-resolved IoT device.
 *
 * [fingerprint] identifies the service instance together with its resolved address
 * ("mdns|type|name|host:port"). [hints] carries the resolved network and service metadata.
 */
data class ResolvedDevice(
    val fingerprint: String,
    val hints: ResolvedHints
) {
    /**
     * Same content as the data-class default; only the printed class name differs.
     */
    override fun toString(): String = "IotMdnsResolvedDevice(fingerprint=$fingerprint, hints=$hints)"
}
