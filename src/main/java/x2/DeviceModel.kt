package x2

// The device model stands in device, model and app.remote; these are its names here.

typealias DeviceItem = devicelist.DeviceItem
