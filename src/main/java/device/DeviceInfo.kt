package device

import app.remote.DeviceType

/**
 * A TV as one driver sees it: [device] is the driver's own object (BrandDevice, FireTvDeviceInfo,
 * MediaRouter.RouteInfo or AirplayDevice), [type] its brand.
 */
class DeviceInfo(
    val id: String,
    val ip: String,
    val name: String,
    var status: DeviceStatus,
    val device: Any,
    val type: DeviceType,
) {
    val deviceType: DeviceType get() = type
    val uuid: String get() = id
    val deviceId: String get() = id
    val info: Any get() = device
    val castDevice: Any get() = device
}
