package app.imageload

import com.bumptech.glide.request.RequestOptions

/** Glide's options for a website's icon; the caller adds the placeholder and error drawables. */
class IconRequestOptions : RequestOptions()
