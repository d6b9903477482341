package i4

/** Glide's centre-crop transformation under its shrunk name (album and song covers). */
typealias e_2 = com.bumptech.glide.load.resource.bitmap.CenterCrop
