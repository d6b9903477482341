package app.bridge

import android.content.Context
import android.net.Uri
import app.cast.viewmodel.CastViewModel
import app.mime.MimeTypes
import app.url.UrlHandler
import app.webview.PageInfo
import media.MediaCollector
import source.SourceType

/** A page client's tracker: the page's address, the videos its requests fetch, and the sites' URL handlers. */
class BridgeSession(val context: Context, resultHandler: CastViewModel.ResultHandler) {
    var currentUrl = ""
    val collector = MediaCollector(resultHandler)
    val handlers = ArrayList<UrlHandler>()

    /** A fetched address whose path names a video or an HLS playlist is a video of the page, listed once. */
    fun track(url: String) {
        val path = Uri.parse(url).path ?: return
        val entry = MimeTypes.getMimeEntryForPath(path) ?: return
        if (entry.fileType != 2 && entry.extension != "M3U8") return
        val list = collector.mediaList
        synchronized(list) {
            if (list.any { it.url == url }) return
            list.add(
                PageInfo(
                    list.size, 0, 0, 0L, System.currentTimeMillis(), path.substringAfterLast('/'), entry.mimeType,
                    url, collector.pageUrl, null, "", null, null, false, false
                )
            )
        }
        collector.listener.onMediaChanged(true, list, SourceType.Other)
    }
}
