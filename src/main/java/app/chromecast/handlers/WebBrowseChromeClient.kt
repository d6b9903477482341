/*
 * Shows the WebView's load progress in the activity's progress bar and notifies the activity of
 * every change.
 */
package app.chromecast.handlers

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.dalvevan.chromecast.ui.WebBrowseActivity

class WebBrowseChromeClient(private val activity: WebBrowseActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // The bar is hidden at 0 and 100. Otherwise it is shown with a fraction, so 45 becomes
        // 0.45.
        if (newProgress == 0 || newProgress == 100) {
            activity.binding.progressBar.visibility = View.GONE
        } else {
            activity.binding.progressBar.visibility = View.VISIBLE
            activity.binding.progressBar.progress = newProgress / 100.0
        }

        activity.onPageProgressChanged()
    }
}
