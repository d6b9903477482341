package app.device

// The device model stands in device, model and app.remote; these are its names here.

typealias DeviceStatus = device.DeviceStatus
typealias DeviceInfo = device.DeviceInfo
typealias CastDevice2 = device.CastDevice2
typealias DeviceType = devicelist.CastDeviceType
