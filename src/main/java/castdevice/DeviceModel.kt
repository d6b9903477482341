package castdevice

// The device model stands in device, model, devicelist, app.remote and app.channel; these are
// its names here.

typealias DeviceStatus = device.DeviceStatus
