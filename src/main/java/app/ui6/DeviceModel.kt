package app.ui6

// The device model stands in device, model and app.remote; these are its names here.

typealias ChannelInfo = app.channel.ChannelInfo
