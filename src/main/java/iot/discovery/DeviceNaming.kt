/*
 * Turns discovered network service data into short, single-line device keys. Both key builders
 * look for Philips/Hue or Sonos text and choose one of three shapes: a fixed key, an underscore
 * label from buildDeviceName, or a list of fields. In the list shape, truncateSanitized caps each
 * field and joinNameParts joins them. sanitizeWhitespace cleans the pieces of the last two shapes,
 * so no piece carries whitespace or the '|' separator. Every result is cut to
 * MAX_DEVICE_NAME_CHARS.
 */
package iot.discovery

import app.iot.mdns.ResolvedHints
import java.util.Locale

object DeviceNaming {

    /**
     * Upper limit on every key and label. It is also the starting budget in joinNameParts.
     */
    private const val MAX_DEVICE_NAME_CHARS: Int = 100
    private const val DEVICE_PREFIX: String = "Sonos"
    /**
     * Used in place of a piece that sanitizes to empty, so the underscore label always keeps three
     * slots. buildUniqueId also returns it for blank input.
     */
    private const val EMPTY_VALUE: String = "X"
    private const val NAME_SEPARATOR: String = "_"

    /**
     * Joins the sanitized, non-empty parts with "|", truncating parts so the
     * whole result never exceeds [MAX_DEVICE_NAME_CHARS] characters.
     */
    fun joinNameParts(parts: List<String>): String {
        // Parts are sanitized again here, so callers may pass raw text. Parts that come out empty
        // are dropped instead of producing "||".
        val sanitizedParts = parts.map(::sanitizeWhitespace)
            .filter { it.isNotEmpty() }
        if (sanitizedParts.isEmpty()) {
            return ""
        }

        val builder = StringBuilder()
        var remaining = MAX_DEVICE_NAME_CHARS
        for (part in sanitizedParts) {
            // The "|" separator costs one character for every part after the first.
            val prefixLength = if (builder.isEmpty()) 0 else 1
            // Stopping when only the separator would fit prevents a trailing "|". With remaining 1
            // before a second part, nothing more is appended.
            if (remaining <= prefixLength) {
                break
            }
            val maxPartLength = remaining - prefixLength
            val truncatedPart = part.take(maxPartLength)
            if (truncatedPart.isEmpty()) {
                continue
            }
            if (builder.isNotEmpty()) {
                builder.append("|")
            }
            builder.append(truncatedPart)
            // Example: parts "abc" and "de" give "abc" (remaining 97), then "|de" (remaining 94),
            // so the result is "abc|de".
            remaining -= truncatedPart.length + prefixLength
        }

        return builder.toString()
    }

    fun buildDeviceName(type: String, name: String): String {
        val prefix = sanitizeWhitespace(DEVICE_PREFIX).ifEmpty { EMPTY_VALUE }
        val typePart = sanitizeWhitespace(type).ifEmpty { EMPTY_VALUE }
        val namePart = sanitizeWhitespace(name).ifEmpty { EMPTY_VALUE }
        // Example: type "" and name "Living Room" give "Sonos_X_Living_Room".
        val fullName = "${prefix}${NAME_SEPARATOR}${typePart}${NAME_SEPARATOR}${namePart}"
        return if (fullName.length <= MAX_DEVICE_NAME_CHARS) {
            fullName
        } else {
            fullName.take(MAX_DEVICE_NAME_CHARS)
        }
    }

    /**
     * maxLength must not be negative, because take rejects negative counts.
     */
    fun truncateSanitized(maxLength: Int, value: String): String {
        val sanitized = sanitizeWhitespace(value)
        return if (sanitized.length <= maxLength) sanitized else sanitized.take(maxLength)
    }

    /** Shortens a service type, keeping only what follows "device:" or "service:" when present. */
    fun buildUniqueId(value: String): String {
        val trimmed = value.trim()
        if (trimmed.isEmpty()) {
            return EMPTY_VALUE
        }
        val lower = trimmed.lowercase(Locale.ROOT)
        // A "uuid:" value keeps its prefix and is cut to 16 characters.
        if (lower.startsWith("uuid:")) {
            return sanitizeWhitespace(trimmed).take(16)
        }

        // Markers are found in the lowercased copy but sliced from the original text, so case is
        // kept. "device:" is tested before "service:". Example:
        // "urn:schemas-upnp-org:device:MediaRenderer:1" yields "MediaRenderer:1".
        val deviceIndex = lower.indexOf("device:")
        if (deviceIndex >= 0) {
            val rawValue = sanitizeWhitespace(
                trimmed.drop(deviceIndex + "device:".length)
            )
            // If nothing follows the marker, the whole sanitized value is used, so this branch
            // does not return empty.
            return rawValue.take(44).ifEmpty { sanitizeWhitespace(trimmed).take(44) }
        }

        val serviceIndex = lower.indexOf("service:")
        if (serviceIndex >= 0) {
            val rawValue = sanitizeWhitespace(
                trimmed.drop(serviceIndex + "service:".length)
            )
            return rawValue.take(44).ifEmpty { sanitizeWhitespace(trimmed).take(44) }
        }

        // Other values are only sanitized. A value made only of separators, such as "=", comes out
        // empty here.
        return sanitizeWhitespace(trimmed).take(48)
    }

    fun buildDeviceKeyFromRecord(record: ResolvedHints): String {
        val type = record.normalizedServiceType.lowercase(Locale.ROOT)
        val txtRecords = record.txtRecords

        // Here only the service type picks the branch. buildDeviceKeyFromFields also checks the
        // manufacturer.
        val name = if (type.contains("philips") || type.contains("hue")) {
            "have_Philips_HUE"
        } else if (type.contains("sonos")) {
            val primaryType = txtRecords.findFirstValue("type", "ty", "class").orEmpty()
            val model = txtRecords.findFirstValue("model", "md", "variant").orEmpty()
            buildDeviceName(primaryType, model)
        } else {
            val modelNumber = txtRecords.findFirstValue("model", "am", "md")?.trim()
                ?.takeIf { it.isNotEmpty() }
            val typeValue = txtRecords.findFirstValue("ty", "type")?.trim()
                ?.takeIf { it.isNotEmpty() }
            // Example: model "A1" with ty "a1" gives "A1", while "A1" with "B2" gives "A1~B2".
            val modelName = when {
                modelNumber == null && typeValue == null -> null
                modelNumber == null -> typeValue
                typeValue == null -> modelNumber
                modelNumber.equals(typeValue, ignoreCase = true) -> modelNumber
                else -> "$modelNumber~$typeValue"
            }
            val models = txtRecords.findFirstValue("mn", "modelnumber", "model_number", "pn", "product", "prod")
                ?.takeIf { modelName == null || !it.equals(modelName, ignoreCase = true) }
            val manufacturer = txtRecords.findFirstValue("manufacturer", "mf", "vendor", "brand")
                ?.takeIf { it.isNotBlank() }
            // The "fn" entry takes priority over the record's service name.
            val friendlyName = txtRecords.findFirstValue("fn")
                ?.ifBlank { null }
                ?: record.serviceName.takeIf { it.isNotBlank() }
            val version = txtRecords.findFirstValue("ve", "ic", "osvers")
                ?.takeIf { it.isNotBlank() }
            val deviceId = txtRecords.findFirstValue("deviceid", "id", "uuid")
                ?.takeIf { it.isNotBlank() }

            // Part order sets the key layout. Each field has its own cap, and joinNameParts then
            // enforces the overall limit.
            val parts = ArrayList<String>()
            parts.add(buildUniqueId(record.normalizedServiceType))
            manufacturer?.let { parts.add(truncateSanitized(28, it)) }
            modelName?.let { parts.add(truncateSanitized(32, it)) }
            models?.let { parts.add(truncateSanitized(28, it)) }
            friendlyName?.let { parts.add(truncateSanitized(36, it)) }
            version?.let { parts.add(truncateSanitized(22, it)) }
            deviceId?.let { parts.add(truncateSanitized(24, it)) }

            joinNameParts(parts)
        }

        return name.trim().take(MAX_DEVICE_NAME_CHARS)
    }

    /** Replaces whitespace, "｜", "|" and "=" with "_" and strips leading/trailing "_". */
    fun sanitizeWhitespace(value: String): String {
        return value
            .replace(Regex("\\s+"), NAME_SEPARATOR)
            .replace("｜", NAME_SEPARATOR)
            .replace("|", NAME_SEPARATOR)
            .replace("=", NAME_SEPARATOR)
            .trim(NAME_SEPARATOR[0])
    }

    /** Returns the trimmed value of the first key (case-insensitive) that has a non-blank value. */
    fun Map<String, String>.findFirstValue(vararg keys: String): String? {
        for (key in keys) {
            // Keys are tried in priority order. For each key, only the first matching entry in the
            // map's iteration order is checked, and a blank value moves on to the next key.
            val entry = entries.firstOrNull { it.key.equals(key, ignoreCase = true) }
            val rawValue = entry?.value
            if (!rawValue.isNullOrBlank()) {
                return rawValue.trim()
            }
        }
        return null
    }

    fun buildDeviceKeyFromFields(
        serviceType: String,
        manufacturer: String?,
        category: String?,
        model: String?,
        models: String?,
        friendlyName: String?,
        serviceName: String,
        deviceId: String,
        modelName: String?,
        version: String?
    ): String {
        val lowerType = serviceType.lowercase(Locale.ROOT)
        val lowerManufacturer = manufacturer.orEmpty().lowercase(Locale.ROOT)
        val resolvedModel = model?.takeIf { it.isNotBlank() }
        val resolvedModels = models?.takeIf { it.isNotBlank() }
        val name = when {
            "philips" in lowerType ||
                "philips" in lowerManufacturer ||
                "hue" in lowerType ||
                "hue" in lowerManufacturer -> {
                "have_Philips_HUE"
            }
            "sonos" in lowerType || "sonos" in lowerManufacturer -> {
                // Model, then friendly name, then service name fill the name slot. The category
                // goes into the type slot of buildDeviceName.
                val type = resolvedModel ?: friendlyName?.takeIf { it.isNotBlank() } ?: serviceName.takeIf { it.isNotBlank() } ?: EMPTY_VALUE
                val suffix = category?.takeIf { it.isNotBlank() } ?: EMPTY_VALUE
                buildDeviceName(suffix, type)
            }
            else -> {
                val parts = ArrayList<String>()
                parts.add(buildUniqueId(serviceType))
                category?.takeIf { it.isNotBlank() }?.let { parts.add(truncateSanitized(28, it)) }
                resolvedModel?.let { parts.add(truncateSanitized(32, it)) }
                resolvedModels?.let { parts.add(truncateSanitized(28, it)) }
                friendlyName?.takeIf { it.isNotBlank() }?.let { parts.add(truncateSanitized(36, it)) }
                manufacturer?.takeIf { it.isNotBlank() }?.let { parts.add(truncateSanitized(38, it)) }
                // The version is used only when no model name is given. Only the exact prefixes
                // "uuid:" and "UUID:" are removed.
                val modelNamePart = modelName?.takeIf { it.isNotBlank() }
                if (modelNamePart != null) {
                    parts.add(truncateSanitized(32, modelNamePart))
                } else {
                    // Fall back to the version value without its "uuid:" prefix
                    version?.takeIf { it.isNotBlank() }
                        ?.trim()
                        ?.removePrefix("uuid:")
                        ?.removePrefix("UUID:")
                        ?.trim()
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { parts.add(truncateSanitized(12, it)) }
                }
                // The join is empty when buildUniqueId sanitizes to empty and no optional field is
                // set. For example, serviceType "=" with all optional fields null gives "ssdp|"
                // followed by the sanitized deviceId.
                joinNameParts(parts).ifEmpty {
                    joinNameParts(
                        listOf(
                            "ssdp",
                            truncateSanitized(36, deviceId.ifEmpty { EMPTY_VALUE })
                        )
                    )
                }
            }
        }

        return name.trim().take(MAX_DEVICE_NAME_CHARS)
    }
}
