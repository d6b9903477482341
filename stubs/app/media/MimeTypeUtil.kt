/* Media3's MIME type helpers under the name the track describer uses; it hands on to androidx.media3.common.MimeTypes. */
package app.media

import androidx.media3.common.MimeTypes

object MimeTypeUtil {
    @JvmStatic
    fun trackTypeOf(mimeType: String?): Int = MimeTypes.getTrackType(mimeType)

    @JvmStatic
    fun videoMimeTypeOf(codecs: String?): String? = MimeTypes.getVideoMediaMimeType(codecs)

    @JvmStatic
    fun audioMimeTypeOf(codecs: String?): String? = MimeTypes.getAudioMediaMimeType(codecs)
}
