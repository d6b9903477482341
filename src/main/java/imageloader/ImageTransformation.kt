package imageloader

/** The photo player's pictures are scaled to fit their view whole. */
typealias ImageTransformation = com.bumptech.glide.load.resource.bitmap.FitCenter
