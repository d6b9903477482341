package ads.identifiers

import com.google.gson.annotations.SerializedName

/**
 * Battery state of the device
 */
data class BatterySignals(
    @SerializedName("is_charging")
    var isCharging: Boolean = false,
    @SerializedName("battery_level")
    var batteryLevel: Double = 0.0
)
