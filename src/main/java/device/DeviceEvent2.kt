package device

/**
 * What DeviceControlManager tells its listeners. DEVICE_STATUS: payload the DeviceStatus, extra the
 * DeviceInfo; DEVICE_LIST: extra the list of DeviceInfo; ERROR: payload the CastDevice2, extra the
 * DeviceInfo (or the raw payload); DEVICE_CUSTOM_EVENT: payload the command, extra its data.
 */
class DeviceEvent2(val type: Type, val payload: Any?, val extra: Any?) {
    enum class Type {
        DEVICE_STATUS,
        DEVICE_LIST,
        DEVICE_CUSTOM_EVENT,
        ERROR,
        NETWORK,
        WIFI,
    }

    val kind: Type get() = type
    val info: Any? get() = extra
}
