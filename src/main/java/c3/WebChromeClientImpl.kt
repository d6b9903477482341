package c3

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.dalvevan.chromecast.ui.WebBrowseActivity

/** The page's progress: each step refreshes the back and forward buttons. */
class WebChromeClientImpl(private val activity: WebBrowseActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.updateNavButtons()
    }
}
