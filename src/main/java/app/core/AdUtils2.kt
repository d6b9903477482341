package app.core

import java.net.URL

object AdUtils2 {
    /** A playlist line as an absolute URL: a relative path is resolved against the playlist's URL. */
    @JvmStatic
    fun resolveUrl(playlistUrl: String?, line: String): String =
        if (line.startsWith("http://") || line.startsWith("https://")) line else URL(URL(playlistUrl), line).toString()
}
