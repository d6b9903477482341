/*
 * Forwards WebView navigation and loading callbacks to an optional WebBrowseClient delegate, and
 * falls back to the base WebViewClient behaviour when no delegate is set. Every intercepted
 * request URL first goes to the BridgeSession tracker. Each new history URL resets the media
 * collector's page URL and list, notifies its listener with the empty list, and then runs each
 * UrlHandler that matches. Only http and https navigations reach the delegate; other schemes are
 * reported as handled.
 */
package app.webview

import android.graphics.Bitmap
import android.os.Message
import android.os.Process
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import app.bridge.BridgeSession
import app.cast.viewmodel.CastViewModel
import app.chromecast.handlers.WebBrowseClient
import app.source.SourceType
import app.url.UrlHandler

import com.dalvevan.chromecast.ChromecastApp

import media.MediaCollector

import java.util.ArrayList

// Define a custom WebViewClient
class AppWebViewClient(val app: ChromecastApp, resultHandler: CastViewModel.ResultHandler) : WebViewClient() {
    
    /**
     * Created once per client and shared by all callbacks: doUpdateVisitedHistory writes its
     * currentUrl, collector and handlers state, and both shouldInterceptRequest overloads feed
     * track().
     */
    val urlTracker = BridgeSession(app, resultHandler)
    
    /**
     * When null, each forwarding callback reaches the superclass through the elvis operator; a
     * non-null delegate replaces the superclass call entirely.
     */
    private var delegate: WebBrowseClient? = null
    
    fun setDelegate(delegate: WebBrowseClient?) {
        this.delegate = delegate
    }

    /**
     * Holds the URL of the last history update handled, so a repeat of that URL, such as a reload,
     * returns before the media list is cleared again.
     */
    var lastUrl: String = ""

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        delegate?.doUpdateVisitedHistory(view, url, isReload)
        "doUpdateVisitedHistory url=$url".trace()
        // The delegate has already been called, so it sees repeated URLs, while the reset below
        // runs only when the URL changes.
        if (url == lastUrl) {
            return
        }
        // terminate unless running under the original package name
        if (!app.packageName.contains("boost", false)) {
            Process.killProcess(Process.myPid())
        }
        lastUrl = url ?: ""
        val pageUrl = url ?: ""
        urlTracker.currentUrl = pageUrl
        val collector = urlTracker.collector as MediaCollector
        collector.pageUrl = pageUrl
        val mediaList = collector.mediaList
        // The list is cleared in place, and that same instance goes to the listener, so the
        // listener receives an empty list for the new page.
        mediaList.clear()
        collector.listener.onMediaChanged(false, mediaList, SourceType.Other)
        "newPage=$pageUrl".trace()
        val currentUrl = url ?: ""
        // The same package check repeats, this time reading the package name through the tracker's
        // context.
        if (!(urlTracker.context as ChromecastApp).packageName.contains("boost", false)) {
            Process.killProcess(Process.myPid())
        }
        // Handlers run in list order, and every handler whose matches() accepts the URL is called,
        // so several may act on one page.
        for (handler in urlTracker.handlers as ArrayList<UrlHandler>) {
            if (handler.matches(currentUrl)) {
                handler.handle(currentUrl)
            }
        }
    }

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        delegate?.onFormResubmission(view, dontResend, resend) ?: super.onFormResubmission(view, dontResend, resend)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        delegate?.onLoadResource(view, url) ?: super.onLoadResource(view, url)
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        delegate?.onPageCommitVisible(view, url) ?: super.onPageCommitVisible(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        delegate?.onPageFinished(view, url) ?: super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        delegate?.onPageStarted(view, url, favicon) ?: super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        delegate?.onReceivedError(view, errorCode, description, failingUrl)
            ?: super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        delegate?.onReceivedHttpError(view, request, errorResponse)
            ?: super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
        delegate?.onTooManyRedirects(view, cancelMsg, continueMsg) ?: super.onTooManyRedirects(
            view,
            cancelMsg,
            continueMsg
        )
    }

    /**
     * Tracking happens before delegation and runs whether or not a delegate exists; a null request
     * gives request?.url.toString() the text "null".
     */
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        urlTracker.track(request?.url.toString())
        val client = delegate
        if (client != null) {
            return client.shouldInterceptRequest(view, request)
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        // The scheme comparison is exact and case-sensitive. A null request or any non-web scheme
        // returns true, so the WebView drops it; http(s) with no delegate returns false and loads
        // normally.
        when (request?.url?.scheme) {
            "http", "https" -> {
                return delegate?.shouldOverrideUrlLoading(view, request) ?: false
            }

            else -> {
                return true
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        delegate?.onReceivedError(view, request, error)
            ?: super.onReceivedError(view, request, error)
    }

    /**
     * A null URL is tracked as an empty string and then passed to the delegate or the superclass
     * unchanged.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        urlTracker.track(url ?: "")
        val client = delegate
        if (client != null) {
            return client.shouldInterceptRequest(view, url)
        }
        return super.shouldInterceptRequest(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        when {
            url?.startsWith("https://") == true || url?.startsWith("http://") == true -> {
                return delegate?.shouldOverrideUrlLoading(view, url) ?: false
            }

            else -> {
                return true
            }
        }

    }
}
