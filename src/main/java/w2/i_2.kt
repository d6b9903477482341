package w2

import com.bumptech.glide.RequestBuilder
import imageloader.ImageLoading

/** The audio lists' cover options under their shrunk name: the media grids' (ImageLoading.wrap). */
object i_2 {
    @JvmStatic
    fun <T> a(builder: RequestBuilder<T>): RequestBuilder<T> = ImageLoading.wrap(builder)
}
