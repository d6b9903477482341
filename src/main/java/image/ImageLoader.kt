package image

import com.bumptech.glide.RequestBuilder
import imageloader.ImageLoading

/** The song list's cover options under the name it calls them by: the media grids' (ImageLoading.wrap). */
object ImageLoader {
    fun <T> applyOptions(builder: RequestBuilder<T>): RequestBuilder<T> = ImageLoading.wrap(builder)
}
