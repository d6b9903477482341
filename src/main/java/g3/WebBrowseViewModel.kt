package g3

import android.graphics.Bitmap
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
 * of each new page, sourceLiveData the videos its requests fetched.
 */
class WebBrowseViewModel : ViewModel() {

    interface WebCallback {
        fun onPageStarted(url: String)
        fun onPageFinished(url: String)
    }

    val inputLiveData = MutableLiveData<String>()
    val sourceLiveData = MutableLiveData<List<MediaItem>>()
    private val sources = CopyOnWriteArrayList<MediaItem>()
    @Volatile
    var pageUrl = ""

    val webClient = PageClient()

    fun getWebSources(): List<MediaItem> = ArrayList(sources)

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
        }
        sourceLiveData.postValue(getWebSources())
    }

    inner class PageClient : WebViewClient() {
        var callback: WebCallback? = null

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            // A new page starts an empty list; the same address again keeps it.
            if (url != null && url != pageUrl) {
                pageUrl = url
                sources.clear()
                sourceLiveData.value = emptyList()
                inputLiveData.value = url
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            callback?.onPageStarted(url ?: "")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            callback?.onPageFinished(url ?: "")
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
