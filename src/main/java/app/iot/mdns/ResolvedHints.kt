package app.iot.mdns

/**
 * Resolved mDNS service metadata hints.
 *
 * Describes a service by its service type, service name and TXT record attributes.
 *
 * @param normalizedServiceType The trimmed, lower-cased mDNS service type without a ".local." suffix.
 * @param serviceName The human-readable service instance name.
 * @param host The resolved host address (IPv4 preferred).
 * @param port The resolved port number.
 * @param txtRecords Parsed TXT record key-value pairs (may be empty).
 */
data class ResolvedHints(
    val normalizedServiceType: String,
    val serviceName: String,
    val host: String,
    val port: Int,
    val txtRecords: Map<String, String>
) {
    /**
     * Prints every field with TXT values included, so logging it exposes whatever the device
     * advertises in TXT records.
     */
    override fun toString(): String =
        "IotMdnsResolvedHints(normalizedServiceType=$normalizedServiceType, serviceName=$serviceName, " +
            "host=$host, port=$port, txtRecords=$txtRecords)"
}
