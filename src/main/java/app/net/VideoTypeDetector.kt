package app.net

import app.mime.MimeTypes
import java.util.Locale

/** Tells from a response's Content-Type (or else its URL) whether it is a video, and of which kind. */
object VideoTypeDetector {
    class VideoType(val extension: String?, val mimeTypes: List<String>)

    private val HLS_TYPES = listOf("application/vnd.apple.mpegurl", "application/x-mpegurl", "audio/mpegurl", "audio/x-mpegurl")

    /** Null when neither the content type nor the URL's extension names a video or an HLS playlist. */
    fun detect(url: String, contentType: String): VideoType? {
        val mime = contentType.substringBefore(";").trim().lowercase(Locale.ROOT)
        if (mime in HLS_TYPES) return VideoType("m3u8", listOf(mime))
        val entry = MimeTypes.getMimeEntryForPath(url.substringBefore("?"))
            ?: return if (MimeTypes.isVideoMimeType(mime)) VideoType(null, listOf(mime)) else null
        val ext = entry.extension.lowercase(Locale.ROOT)
        if (ext == "m3u8") return VideoType("m3u8", listOf(entry.mimeType))
        if (!MimeTypes.isVideoMimeType(entry.mimeType) && !MimeTypes.isVideoMimeType(mime)) return null
        return VideoType(ext, listOf(if (MimeTypes.isVideoMimeType(mime)) mime else entry.mimeType))
    }
}
