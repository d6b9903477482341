package ads.identifiers

import serialization.FieldKey

/**
 * Information about the device state
 */
data class MemorySignals(
    @FieldKey("runtime_free")
    var runtimeFreeMemory: Long? = null,
    @FieldKey("runtime_max")
    var runtimeMaxMemory: Long? = null,
    @FieldKey("runtime_total")
    var runtimeTotalMemory: Long? = null,
    @FieldKey("web_view_count")
    var webviewCount: Int? = null
)
