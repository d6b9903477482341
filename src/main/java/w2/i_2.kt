package w2

import com.bumptech.glide.RequestBuilder

/** The options of the audio lists' cover loads: Glide's request as it is. */
object i_2 {
    @JvmStatic
    fun <T> a(builder: RequestBuilder<T>): RequestBuilder<T> = builder
}
