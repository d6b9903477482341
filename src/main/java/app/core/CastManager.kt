package app.core

/** The Chromecast cast manager under the name the cloud, photo and IPTV screens import. */
typealias CastManager = app.cast.media.CastManager
