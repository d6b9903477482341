package channel

// The device model stands in device, model, devicelist, app.remote and app.channel; these are
// its names here.

typealias ChannelInfo = app.channel.ChannelInfo
