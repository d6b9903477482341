package app.cast.event

// The device model stands in device, model and app.remote; these are its names here.

typealias DeviceStatus = device.DeviceStatus
typealias CastDevice2 = device.CastDevice2
