package image

typealias ImageItem = remote.common.media.local.image.ImageItem
