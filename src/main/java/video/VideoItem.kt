package video

/** The phone's video item under the name the grid and the mini player use. */
typealias VideoItem = remote.common.media.local.video.VideoItem
