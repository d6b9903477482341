package castmedia

/** What is cast, under the names the cloud screens use. */
typealias CastMedia = remote.common.media.MediaItem

typealias CastMediaItem = remote.common.media.MediaItem
