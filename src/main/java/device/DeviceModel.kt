package device

// The device model stands in device, model, devicelist, app.remote and app.channel; these are
// its names here.

typealias DeviceEvent = model.DeviceEvent
typealias DeviceConnectError = CastDevice2
typealias CastDeviceType = app.remote.DeviceType
typealias ChannelInfo = app.channel.ChannelInfo
typealias DeviceFeature = devicelist.CastDeviceType
typealias DeviceEntry = DeviceInfo
typealias DeviceError = CastDevice2
