package web

/** A video found on a web page under the name the mini player reads. */
typealias WebItem = remote.common.media.web.WebsiteMediaItem
