package app.cast3

import com.google.android.gms.cast.CastDevice

/**
 * What CastManager (the Chromecast driver) reports. ROUTE_UPDATE: [action] an Action, [data] the
 * MediaRouter route; CONNECT_STATUS: [action] the DeviceStatus, [data] the device id; ERROR:
 * [action] the error, [data] the device id. DeferredActionRunnable branches on the ordinals.
 */
class CastEvent(val type: Type, val action: Enum<*>?, val data: Any?, val device: CastDevice?) {
    enum class Type { ROUTE_UPDATE, CONNECT_STATUS, ERROR }

    enum class Action { ADD, REMOVE, CHANGE }

    val kind: Type get() = type
    val control: Enum<*>? get() = action
    val extra: Any? get() = data
}

typealias CastRequestSpec = CastEvent
