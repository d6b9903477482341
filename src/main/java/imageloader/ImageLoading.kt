package imageloader

import com.bumptech.glide.RequestBuilder

/** Thumbnails of the media grids: Glide's request as it is. */
object ImageLoading {
    fun <T> wrap(builder: RequestBuilder<T>): RequestBuilder<T> = builder
}
