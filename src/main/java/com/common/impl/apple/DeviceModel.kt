package com.common.impl.apple

// The device model stands in device, model, devicelist, app.remote and app.channel; these are
// its names here.

typealias DNSSDDeviceInfo = app.remote.discovery.AirplayDevice
