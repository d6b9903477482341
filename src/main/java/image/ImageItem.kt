package image

/** The phone's photo item under the name the grid and the mini player use. */
typealias ImageItem = remote.common.media.local.image.ImageItem
