package g3

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mime.MimeTypes
import hi.MediaItem
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The browser's page client and the videos found on the page: inputLiveData carries the address
 * the browser reports for each new page (setCurrentUrl), sourceLiveData the videos its requests
 * fetched.
 */
class WebBrowseViewModel : ViewModel() {

    val inputLiveData = MutableLiveData<String>()
    val sourceLiveData = MutableLiveData<List<MediaItem>>()
    private val sources = CopyOnWriteArrayList<MediaItem>()
    @Volatile
    var pageUrl = ""

    val webClient = PageClient()

    fun getWebSources(): List<MediaItem> = ArrayList(sources)

    fun setCurrentUrl(url: String) {
        inputLiveData.value = url
    }

    /**
     * A request whose path ends in a video extension, or in .m3u8 (an HLS playlist), is a video
     * of the page; each address is listed once.
     */
    fun onRequest(url: String) {
        val path = Uri.parse(url).path ?: return
        val entry = MimeTypes.getMimeEntryForPath(path) ?: return
        if (entry.fileType != 2 && entry.extension != "M3U8") return
        synchronized(sources) {
            if (sources.any { it.url == url }) return
            val title = path.substringAfterLast('/')
            sources.add(
                MediaItem(
                    sources.size, 0, sources.size, 0L, 0L, title, entry.mimeType, url, "",
                    entry.extension.lowercase(Locale.ROOT), pageUrl, "", LinkedHashMap(),
                    entry.extension == "M3U8", false
                )
            )
            sourceLiveData.postValue(getWebSources())
        }
    }

    /** Finds the page's videos and hands the page's history to the browser's client (callback). */
    inner class PageClient : WebViewClient() {
        var callback: WebViewClient? = null

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            // A new page starts an empty list; the same address again keeps it.
            if (url != null && url != pageUrl) {
                synchronized(sources) {
                    pageUrl = url
                    sources.clear()
                    sourceLiveData.postValue(emptyList())
                }
            }
            callback?.doUpdateVisitedHistory(view, url, isReload)
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            request?.url?.let { onRequest(it.toString()) }
            return super.shouldInterceptRequest(view, request)
        }

        // Links to other schemes (intent:, market:, ...) are not opened; http(s) loads in place.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
            when (request?.url?.scheme) {
                "http", "https" -> false
                else -> true
            }
    }
}
