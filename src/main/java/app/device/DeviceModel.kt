package app.device

// The device model stands in device, model, devicelist, app.remote and app.channel; these are
// its names here.

typealias DeviceStatus = device.DeviceStatus
typealias DeviceInfo = device.DeviceInfo
typealias CastDevice2 = device.CastDevice2
typealias DeviceType = devicelist.CastDeviceType
