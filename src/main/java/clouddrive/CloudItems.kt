package clouddrive

/** A cloud file, its kind and its cloud, under the names the Google Drive screen uses. */
typealias MediaItem = app.drive.FileItem

typealias MediaType = app.drive.FileType

typealias CloudSource = app.drive.CloudProvider

/** A downloaded Drive or Dropbox video, and a web video: what the Drive screen casts. */
typealias DriveItem = com.dalvevan.chromecast.cast.drive.DriveVideoItem

typealias WebItem = remote.common.media.web.WebsiteMediaItem
