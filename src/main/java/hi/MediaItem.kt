package hi

/** A video found on the browsed page; its selected flag marks the one being cast. */
typealias MediaItem = remote.common.media.web.WebsiteMediaItem
