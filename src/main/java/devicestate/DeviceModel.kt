package devicestate

// The device model stands in device, model and app.remote; these are its names here.

typealias DeviceStatus = device.DeviceStatus
