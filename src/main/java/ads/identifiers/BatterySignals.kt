package ads.identifiers

import serialization.FieldKey

/**
 * Battery state of the device
 */
data class BatterySignals(
    @FieldKey("is_charging")
    var isCharging: Boolean = false,
    @FieldKey("battery_level")
    var batteryLevel: Double = 0.0
)
