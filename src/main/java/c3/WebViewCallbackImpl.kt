package c3

import com.dalvevan.chromecast.ui.WebBrowseActivity
import g3.WebBrowseViewModel

/** A page starting hides the quick cast panel; start and end refresh the back and forward buttons. */
class WebViewCallbackImpl(private val activity: WebBrowseActivity) : WebBrowseViewModel.WebCallback {
    override fun onPageStarted(url: String) {
        activity.hideQuickCast()
        activity.updateNavButtons()
    }

    override fun onPageFinished(url: String) {
        activity.updateNavButtons()
    }
}
