package deviceevent

// The device model stands in device, model, devicelist, app.remote and app.channel; these are
// its names here.

typealias DeviceEvent = model.DeviceEvent
typealias DeviceEventListener = device.DeviceEventListener
