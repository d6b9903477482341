/*
 * Reacts to WebView history updates by syncing the activity and its view model to the new URL and
 * logging each jump to a real page.
 */
package app.chromecast.handlers

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.dalvevan.chromecast.ui.WebBrowseActivity
import app.eventlog.EventLogger
import logging.logMessage
import remote.market.analytics.AnalyticsManager

class WebBrowseClient(private val activity: WebBrowseActivity) : WebViewClient() {
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        logMessage("doUpdateVisitedHistory url=$url")
        // Repeated callbacks for an unchanged URL do nothing. A null url is stored as an empty
        // string, and currentPage is assigned before setCurrentUrl reads it.
        if (activity.currentPage != url) {
            activity.currentPage = url ?: ""
            activity.viewCastViewModel.setCurrentUrl(activity.currentPage)
            activity.isReloading = true
            activity.setBlankPage(url == "about:blank")
            activity.refreshNavigationState()
            activity.refreshAddressBar()
            activity.refreshCastState()
            // about:blank marks the blank page and is not logged.
            if (url != "about:blank") {
                val bundle = bundleOf("web_url" to url)
                logMessage("eventName:web_jump_to_url---bundle:$bundle")
                AnalyticsManager.logEvent("web_jump_to_url", bundle)
                EventLogger.logEvent(bundle, "web_jump_to_url")
            }
        }
    }
}
