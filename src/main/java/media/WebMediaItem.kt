package media

/** A web video under the name the mini player reads. */
typealias WebMediaItem = remote.common.media.web.WebMediaItem
