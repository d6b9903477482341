package ads.identifiers

import serialization.FieldKey

/**
 * Information about the user's device
 */
data class DeviceSignals(
    @FieldKey("battery")
    val batterySignals: BatterySignals = BatterySignals(),
    @FieldKey("browser")
    val browserSignals: BrowserSignals = BrowserSignals(),
    @FieldKey("android_mem_info")
    var memorySignals: MemorySignals = MemorySignals(),
    @FieldKey("device_tier")
    val deviceTierSignals: DeviceTierSignals = DeviceTierSignals(),
    @FieldKey("network")
    val networkSignals: NetworkSignals = NetworkSignals(),
    @FieldKey("play_store")
    val playStoreSignals: PlayStoreSignals = PlayStoreSignals(),
    @FieldKey("build")
    var buildName: String? = null,
    @FieldKey("remaining_data_partition_space")
    var remainingDataPartitionSpaceKilobytes: Long? = null
)
