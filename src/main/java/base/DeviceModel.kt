package base

// The device model stands in device, model, devicelist, app.remote and app.channel; these are
// its names here.

typealias DeviceStatus = device.DeviceStatus
typealias DeviceInfo = device.DeviceInfo
typealias DeviceEventListener = device.DeviceEventListener
typealias CastDevice2 = device.CastDevice2
typealias ErrorType = device.CastDevice2
typealias ChannelInfo = app.channel.ChannelInfo
