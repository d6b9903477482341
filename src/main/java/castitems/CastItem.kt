package castitems

/** What is cast, under the name the Google Drive screen uses. */
typealias CastItem = remote.common.media.MediaItem
