package hls

import app.webview.PageInfo
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

/** Reads HLS playlists found on web pages: a master playlist lists streams, a media playlist is one. */
object M3u8Utils {
    const val MIME_TYPE = "application/x-mpegURL"

    /** Fetches the playlist text and hands it on; a failed fetch hands nothing. */
    fun download(url: String, onText: (String) -> Unit) {
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = 10000
            conn.readTimeout = 10000
            if (conn.responseCode !in 200..299) return
            val text = conn.inputStream.bufferedReader().use { it.readText() }
            onText(text)
        } finally {
            conn.disconnect()
        }
    }

    /** 1 for a master playlist, 2 for a media playlist, 0 for anything else. */
    fun playlistType(text: String): Int = when {
        !text.trimStart().startsWith("#EXTM3U") -> 0
        text.contains("#EXT-X-STREAM-INF") -> 1
        text.contains("#EXTINF") -> 2
        else -> 0
    }

    /** One video per stream of the master playlist, its URI resolved against [url]. */
    fun parseMasterPlaylist(url: String, text: String): List<PageInfo> {
        val videos = ArrayList<PageInfo>()
        val lines = text.lines().map { it.trim() }
        for ((i, line) in lines.withIndex()) {
            if (!line.startsWith("#EXT-X-STREAM-INF")) continue
            val uri = lines.drop(i + 1).firstOrNull { it.isNotEmpty() && !it.startsWith("#") } ?: continue
            val resolution = Regex("RESOLUTION=(\\d+x\\d+)").find(line)?.groupValues?.get(1) ?: ""
            videos.add(pageInfo(URI(url).resolve(uri).toString(), url, videos.size, resolution))
        }
        return videos
    }

    /** The media playlist itself, when it holds at least one segment. */
    fun parseMediaPlaylist(url: String, text: String): PageInfo? =
        if (text.contains("#EXTINF")) pageInfo(url, url, 0, "") else null

    private fun pageInfo(streamUrl: String, pageUrl: String, position: Int, title: String): PageInfo {
        val name = title.ifEmpty { streamUrl.substringBefore("?").substringAfterLast("/").substringBefore(".") }
        return PageInfo(position, 0, 0, streamUrl.hashCode().toLong(), 0L, name, MIME_TYPE, streamUrl, pageUrl, "", "", "m3u8", emptyMap(), false, false)
    }
}
