package ads.identifiers

import com.google.gson.annotations.SerializedName

/**
 * Information about the user's device
 */
data class DeviceSignals(
    @SerializedName("battery")
    val batterySignals: BatterySignals = BatterySignals(),
    @SerializedName("browser")
    val browserSignals: BrowserSignals = BrowserSignals(),
    @SerializedName("android_mem_info")
    var memorySignals: MemorySignals = MemorySignals(),
    @SerializedName("device_tier")
    val deviceTierSignals: DeviceTierSignals = DeviceTierSignals(),
    @SerializedName("network")
    val networkSignals: NetworkSignals = NetworkSignals(),
    @SerializedName("play_store")
    val playStoreSignals: PlayStoreSignals = PlayStoreSignals(),
    @SerializedName("build")
    var buildName: String? = null,
    @SerializedName("remaining_data_partition_space")
    var remainingDataPartitionSpaceKilobytes: Long? = null
)
