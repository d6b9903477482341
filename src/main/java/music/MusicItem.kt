package music

/** A cast web video, under the name the Google Drive screen's play types use. */
typealias MusicItem = remote.common.media.web.WebsiteMediaItem
