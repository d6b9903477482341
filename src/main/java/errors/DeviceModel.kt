package errors

// The device model stands in device, model and app.remote; these are its names here.

typealias CastDevice2 = device.CastDevice2
