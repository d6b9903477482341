package devices

// The device model stands in device, model and app.remote; these are its names here.

typealias DeviceFeature = devicelist.CastDeviceType
