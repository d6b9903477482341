package image

import com.bumptech.glide.RequestBuilder
import w2.i_2

/** The song list's cover options under the name it calls them by (w2.i_2.a). */
object ImageLoader {
    fun <T> applyOptions(builder: RequestBuilder<T>): RequestBuilder<T> = i_2.a(builder)
}
