package cast

// The device model stands in device, model, devicelist, app.remote and app.channel; these are
// its names here. The remote reads a TV's kind (CHROMECAST for Google's TVs), the pairing code's form.

typealias DeviceType = types.DeviceType
