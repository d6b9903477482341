package device

// The device model stands in device, model and app.remote; these are its names here.

typealias DeviceEvent = model.DeviceEvent
typealias DeviceConnectError = CastDevice2
typealias CastDeviceType = app.remote.DeviceType
typealias ChannelInfo = app.channel.ChannelInfo
typealias DeviceFeature = devicelist.CastDeviceType
