package ads.identifiers

import com.google.gson.annotations.SerializedName

/**
 * Information about the device state
 */
data class MemorySignals(
    @SerializedName("runtime_free")
    var runtimeFreeMemory: Long? = null,
    @SerializedName("runtime_max")
    var runtimeMaxMemory: Long? = null,
    @SerializedName("runtime_total")
    var runtimeTotalMemory: Long? = null,
    @SerializedName("web_view_count")
    var webviewCount: Int? = null
)
