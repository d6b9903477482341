package video

typealias VideoItem = remote.common.media.local.video.VideoItem
