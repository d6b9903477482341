/*
 * Maps file extensions and MIME types to numeric file-type codes, using one table that is filled
 * once when the object is first used. The init block calls register for each pair, which appends
 * to an ordered list. The public lookups scan that list linearly and return the first match. The
 * image and video checks reuse the MIME-type lookup and compare its result against codes 3 and 2.
 */
package app.mime

import java.util.Locale

object MimeTypes {
    /**
     * Registration order matters: when an extension or MIME type appears twice, lookups return the
     * earlier row.
     */
    private val entries: MutableList<MimeEntry> = ArrayList()

    // File type codes: 1 audio, 2 video, 3 image, 4 playlist, 5 DRM content, 6 other.
    init {
        register(1, "MP3", "audio/mpeg")
        register(1, "MPGA", "audio/mpeg")
        register(1, "M4A", "audio/mp4")
        register(1, "WAV", "audio/x-wav")
        register(1, "AMR", "audio/amr")
        register(1, "AWB", "audio/amr-wb")
        register(1, "WMA", "audio/x-ms-wma")
        register(1, "OGG", "audio/ogg")
        // This is a second OGG row. Path lookup always stops at audio/ogg above, so this row is
        // reached only through its MIME type.
        register(1, "OGG", "application/ogg")
        register(1, "OGA", "application/ogg")
        register(1, "AAC", "audio/aac")
        register(1, "AAC", "audio/aac-adts")
        register(1, "MKA", "audio/x-matroska")
        register(1, "MID", "audio/midi")
        register(1, "MIDI", "audio/midi")
        register(1, "XMF", "audio/midi")
        register(1, "RTTTL", "audio/midi")
        register(1, "SMF", "audio/sp-midi")
        register(1, "IMY", "audio/imelody")
        register(1, "RTX", "audio/midi")
        register(1, "OTA", "audio/midi")
        register(1, "MXMF", "audio/midi")
        register(1, "FLAC", "audio/flac")

        register(2, "MPEG", "video/mpeg")
        register(2, "MPG", "video/mpeg")
        register(2, "MP4", "video/mp4")
        register(2, "M4V", "video/mp4")
        register(2, "3GP", "video/3gpp")
        register(2, "3GPP", "video/3gpp")
        register(2, "3G2", "video/3gpp2")
        register(2, "3GPP2", "video/3gpp2")
        register(2, "MKV", "video/x-matroska")
        register(2, "FLV", "video/x-flv")
        register(2, "WEBM", "video/webm")
        register(2, "TS", "video/mp2ts")
        register(2, "AVI", "video/avi")
        register(2, "WMV", "video/x-ms-wmv")
        register(2, "ASF", "video/x-ms-asf")
        // MPG and MPEG already map to video/mpeg above, so path lookup never returns these two
        // rows; they only serve MIME lookup of video/mp2p.
        register(2, "MPG", "video/mp2p")
        register(2, "MPEG", "video/mp2p")
        register(2, "MOV", "video/quicktime")
        register(2, "MTS", "video/mp2t")

        register(3, "JPG", "image/jpeg")
        register(3, "JPEG", "image/jpeg")
        register(3, "GIF", "image/gif")
        register(3, "PNG", "image/png")
        register(3, "BMP", "image/x-ms-bmp")
        register(3, "TIFF", "image/tiff")
        register(3, "WBMP", "image/vnd.wap.wbmp")
        register(3, "WEBP", "image/webp")
        register(3, "HEIC", "image/heif")

        register(4, "M3U", "audio/x-mpegurl")
        register(4, "M3U", "application/x-mpegurl")
        register(4, "PLS", "audio/x-scpls")
        register(4, "WPL", "application/vnd.ms-wpl")
        register(4, "M3U8", "application/vnd.apple.mpegurl")
        register(4, "M3U8", "audio/mpegurl")
        register(4, "M3U8", "audio/x-mpegurl")

        register(5, "FL", "application/x-android-drm-fl")

        register(6, "TXT", "text/plain")
        register(6, "HTM", "text/html")
        register(6, "HTML", "text/html")
        register(6, "PDF", "application/pdf")
        register(6, "DOC", "application/msword")
        register(6, "XLS", "application/vnd.ms-excel")
        register(6, "PPT", "application/mspowerpoint")
        register(6, "ZIP", "application/zip")
    }

    private fun register(fileType: Int, extension: String, mimeType: String) {
        val entry = MimeEntry(extension, mimeType, fileType)
        entries.add(entry)
    }

    // Returns 99 when the MIME type is not registered.
    @JvmStatic
    fun getFileTypeForMimeType(mimeType: String?): Int {
        // The comparison is exact and case-sensitive. A null argument matches no entry and gives
        // 99, as does "Video/MP4".
        for (entry in entries) {
            if (entry.mimeType == mimeType) {
                return entry.fileType
            }
        }
        return 99
    }

    @JvmStatic
    fun getMimeEntryForPath(path: String): MimeEntry? {
        // Only the text after the last dot counts: "clip.final.MP4" yields "MP4", and a path with
        // no dot yields null.
        val dotIndex = path.lastIndexOf('.')
        val extension = if (dotIndex < 0) {
            null
        } else {
            // Upper-casing with Locale.ROOT makes "song.mp3" match the stored "MP3" whatever the
            // default locale is.
            path.substring(dotIndex + 1).uppercase(Locale.ROOT)
        }

        // A trailing dot, as in "name.", leaves an empty extension, which is treated the same as
        // no extension.
        if (extension != null && extension.isNotEmpty()) {
            for (entry in entries) {
                if (extension == entry.extension) {
                    return entry
                }
            }
        }
        return null
    }

    @JvmStatic
    fun isImageMimeType(mimeType: String): Boolean {
        return getFileTypeForMimeType(mimeType) == 3
    }

    @JvmStatic
    fun isVideoMimeType(mimeType: String): Boolean {
        return getFileTypeForMimeType(mimeType) == 2
    }

    class MimeEntry(val extension: String, val mimeType: String, val fileType: Int)
}
