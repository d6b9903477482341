package media

/** The common type of the phone's media items (photos, videos, songs). */
typealias BaseItem = remote.common.media.local.LocalMediaItem
