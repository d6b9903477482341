package cast

// The device model stands in device, model and app.remote; these are its names here.

typealias DeviceType = app.remote.DeviceType
