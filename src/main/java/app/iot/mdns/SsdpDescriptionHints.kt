/*
 * Immutable bundle of nullable device-description fields, any of which may be absent.
 */
package app.iot.mdns

data class SsdpDescriptionHints(
    val manufacturer: String?,
    val modelName: String?,
    val modelNumber: String?,
    val friendlyName: String?,
    val secProductCap: String?,
    val locationXML: String?
)
