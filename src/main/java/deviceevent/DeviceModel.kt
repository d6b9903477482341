package deviceevent

// The device model stands in device, model and app.remote; these are its names here.

typealias DeviceEvent = model.DeviceEvent
typealias DeviceEventListener = device.DeviceEventListener
