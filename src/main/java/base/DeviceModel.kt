package base

// The device model stands in device, model and app.remote; these are its names here.

typealias DeviceStatus = device.DeviceStatus
typealias DeviceInfo = device.DeviceInfo
typealias DeviceEventListener = device.DeviceEventListener
typealias CastDevice2 = device.CastDevice2
typealias ErrorType = device.CastDevice2
typealias ChannelInfo = app.channel.ChannelInfo
