/*
 * Fetches a URL on whatever thread runs it, detects a video type from the response's Content-Type
 * and reports what it finds to the VideoLoadCallback, tagged with the source page URL. An m3u8
 * response is downloaded and parsed into one or more videos, and any other detected type becomes a
 * single PageInfo. A response with no Content-Type or no detected extension, or an IOException,
 * reports nothing.
 */
package app.net

import android.util.Log
import hls.M3u8Utils
import app.webview.PageInfo
import java.io.IOException

class VideoDetectTask(private val sourcePageUrl: String, private val requestUrl: String, private val headers: Map<String, String>, private val videoLoadCallback: VideoLoadCallback) : Runnable {
    override fun run() {
        try {
            val response = if (headers.isEmpty()) {
                HttpFetcher.fetch(requestUrl, HttpFetcher.DEFAULT_HEADERS, 0)
            } else {
                // Defaults go in first so that putAll lets a caller header replace a default with
                // the same key.
                val allHeaders = HashMap<Any?, Any?>(HttpFetcher.DEFAULT_HEADERS)
                allHeaders.putAll(headers)
                HttpFetcher.fetch(requestUrl, allHeaders, 0)
            }
            val url = response.url
            val responseHeaders = response.headers
            if (responseHeaders != null && responseHeaders.containsKey("Content-Type")) {
                val detected = VideoTypeDetector.detect(url, responseHeaders["Content-Type"].toString())
                if (detected?.extension != null) {
                    if ("m3u8" == detected.extension) {
                        M3u8Utils.download(url) {
                            val playlistType = M3u8Utils.playlistType(it)
                            // Type 1 yields several videos, type 2 at most one
                            if (playlistType == 1) {
                                for (video in M3u8Utils.parseMasterPlaylist(url, it)) {
                                    videoLoadCallback.onVideoFound(sourcePageUrl, video)
                                }
                            } else if (playlistType == 2) {
                                M3u8Utils.parseMediaPlaylist(url, it)?.let { video ->
                                    videoLoadCallback.onVideoFound(sourcePageUrl, video)
                                }
                            }
                        }
                        // Returns right after handing the URL to M3u8Utils.download, so m3u8
                        // results come only from its lambda.
                        return
                    }
                    var contentLength = 0
                    // Only the first Content-Length value is read, and a missing, empty or
                    // non-numeric header leaves the length at 0.
                    if ((responseHeaders["Content-Length"]?.size ?: 0) > 0) {
                        contentLength = try {
                            (responseHeaders["Content-Length"]?.get(0) ?: "0").toInt()
                        } catch (e: NumberFormatException) {
                            Log.e("VideoDetectTask", "NumberFormatException", e)
                            0
                        }
                    }
                    // For example a/v/clip.mp4?x=1 with extension mp4 is cut to a/v/clip and then
                    // to clip.
                    val fileName = url.substringBefore("." + detected.extension).substringAfterLast("/")
                    videoLoadCallback.onVideoFound(
                        sourcePageUrl,
                        PageInfo(contentLength, 0, 0, url.hashCode().toLong(), 0L, fileName, detected.mimeTypes[0], url, sourcePageUrl, "", "", detected.extension, emptyMap(), false, false)
                    )
                    return
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
