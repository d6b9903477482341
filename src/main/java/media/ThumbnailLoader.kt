package media

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder

/** The mini player's thumbnails: cropped to fill their square. */
object ThumbnailLoader {
    fun configure(builder: RequestBuilder<Bitmap>): RequestBuilder<Bitmap> = builder.centerCrop()
}
