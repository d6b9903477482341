/*
 * Robolectric tests for the in-app web browser, opened the way the home screen opens it.
 * Robolectric's WebView only records the URLs it is given and does not load pages. visit therefore
 * loads a URL and then calls the client's doUpdateVisitedHistory by hand. The media the page
 * fetches is fed straight into the client's shouldInterceptRequest through request. The tests
 * cover how typed input becomes a URL and the keyboard-driven editing state. They also cover which
 * fetched URLs count as videos and when the found list resets. Casting a found video goes to a
 * loopback TV and a local HTTP server.
 */
package com.dalvevan.chromecast.ui

import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.activity.HomeViewModel
import app.util3.HomeItem
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.CustomWebView2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ssdp.LoopbackTv
import ssdp.LoopbackTvs
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WebBrowseActivityTest {

    /**
     * A bare FragmentActivity serves as the context for HomeViewModel. The intent its WEB_BROWSER
     * click starts is then used to build the browser.
     */
    private fun openFromHome(): WebBrowseActivity {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        HomeViewModel().onHomeItemClicked(home, HomeItem.WEB_BROWSER, null)
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(WebBrowseActivity::class.java, intent).setup().get()
    }

    /**
     * A plain GET with no headers, flagged as not the main frame and not user-initiated, as a
     * page's own media fetches are.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun WebBrowseActivity.webView() = findViewCached<CustomWebView2>(R.id.web_view)

    /** The page loads and the client reports it, as the WebView does when it commits one. */
    private fun WebBrowseActivity.visit(url: String) {
        webView().loadUrl(url)
        viewModel.webClient.doUpdateVisitedHistory(webView(), url, false)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theHomeTileOpensTheBlankBrowserAndASiteTileLoadsItsPage() {
        val browser = openFromHome()
        // The blank browser shows the static hint, and the source button stays off while nothing
        // is found.
        assertEquals(View.VISIBLE, browser.findViewCached<ConstraintLayout>(R.id.cl_static_hint).visibility)
        assertFalse(browser.findViewCached<ImageView>(R.id.iv_web_source).isEnabled)
        val sites = browser.findViewCached<RecyclerView>(R.id.rv_websites)
        sites.measure(0, 0)
        sites.layout(0, 0, 1080, 1920)
        // The tile list holds nine sites.
        assertEquals(9, sites.adapter!!.itemCount)

        sites.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first tile's page is loaded into the WebView and written into the address field.
        assertEquals("https://www.youtube.com/", shadowOf(browser.webView()).lastLoadedUrl)
        assertEquals("https://www.youtube.com/", browser.findViewCached<EditText>(R.id.et_url).text.toString())
        // The page's progress shows under the address until it is done; the title's arrow closes the browser.
        browser.webView().webChromeClient!!.onProgressChanged(browser.webView(), 45)
        assertEquals(View.VISIBLE, browser.binding.progressBar.visibility)
        browser.webView().webChromeClient!!.onProgressChanged(browser.webView(), 100)
        assertEquals(View.GONE, browser.binding.progressBar.visibility)
        browser.findViewCached<com.dalvevan.chromecast.ui.view.TitleView>(R.id.title_view).leftImg.performClick()
        assertTrue(browser.isFinishing)
    }

    @Test
    fun typedInputLoadsAnAddressOverHttpsOrSearchesIt() {
        val browser = openFromHome()
        val field = browser.findViewCached<EditText>(R.id.et_url)
        field.setText("example.com/videos")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("https://example.com/videos", shadowOf(browser.webView()).lastLoadedUrl)

        // An http address is rewritten to https, even for a loopback host with a port.
        browser.loadInput("http://127.0.0.1:8080/page")
        assertEquals("https://127.0.0.1:8080/page", shadowOf(browser.webView()).lastLoadedUrl)

        browser.loadInput("cats videos")
        // Text with a space is searched instead, with the space encoded as %20.
        assertEquals("https://www.google.com/search?q=cats%20videos", shadowOf(browser.webView()).lastLoadedUrl)
    }

    @Test
    fun searchOnTheKeyboardSearchesTheTypedWordsAndLeavesEditingWhileThePageLoads() {
        val browser = openFromHome()
        val field = browser.findViewCached<EditText>(R.id.et_url)
        field.setText("cats videos")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("https://www.google.com/search?q=cats%20videos", shadowOf(browser.webView()).lastLoadedUrl)
        // Searching ends editing: cancel is hidden, the hint is gone and the progress bar shows
        // while the page loads.
        assertEquals(View.GONE, browser.findViewCached<TextView>(R.id.tv_cancel).visibility)
        assertEquals(View.GONE, browser.findViewCached<ConstraintLayout>(R.id.cl_static_hint).visibility)
        assertEquals(View.VISIBLE, browser.binding.progressBar.visibility)
    }

    @Test
    fun theKeyboardOpeningStartsEditingTheAddressAndClosingItEndsIt() {
        val browser = openFromHome()
        val decor = browser.window.decorView
        // The full visible height is taken before any keyboard is simulated.
        val full = Rect().also { decor.getWindowVisibleDisplayFrame(it) }.height()
        // The window's visible part is the screen less the keyboard (Robolectric gives the display's size).
        fun keyboard(height: Int) {
            // A keyboard of height h is simulated by shrinking the display by h and firing a
            // global layout, which is when the activity re-measures the visible frame.
            shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(full - height)
            decor.viewTreeObserver.dispatchOnGlobalLayout()
        }
        val field = browser.findViewCached<EditText>(R.id.et_url)
        // Starts at no keyboard so the first change has a known baseline.
        keyboard(0)
        // A 400 px keyboard starts editing: cancel shows and the address hint appears.
        keyboard(400)
        assertEquals(View.VISIBLE, browser.findViewCached<TextView>(R.id.tv_cancel).visibility)
        assertEquals(browser.getString(R.string.web_url_hint), field.hint.toString())
        // Closing the keyboard ends editing and clears the hint.
        keyboard(0)
        assertEquals(View.GONE, browser.findViewCached<TextView>(R.id.tv_cancel).visibility)
        assertEquals("", field.hint.toString())
    }

    @Test
    fun emptyInputLoadsNothing() {
        val browser = openFromHome()
        // The URL loaded at start is kept, so the check shows an empty input loads nothing.
        val before = shadowOf(browser.webView()).lastLoadedUrl
        val field = browser.findViewCached<EditText>(R.id.et_url)
        field.setText("")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(before, shadowOf(browser.webView()).lastLoadedUrl)
    }

    @Test
    fun videosAndHlsPlaylistsThePageFetchesAreFoundOnceAndANewPageStartsAnEmptyList() {
        val browser = openFromHome()
        browser.visit("https://videos.test/watch")
        assertEquals("https://videos.test/watch", browser.findViewCached<EditText>(R.id.et_url).text.toString())
        assertEquals(View.GONE, browser.findViewCached<ConstraintLayout>(R.id.cl_static_hint).visibility)

        val client = browser.viewModel.webClient
        // The list holds an mp4 with a query string, a stylesheet, an HLS playlist and a plain
        // .m3u. It also holds the same mp4 again and a page with no extension. Only the first mp4
        // and the .m3u8 are expected to be kept.
        for (url in listOf(
            "https://cdn.test/clip.mp4?token=1", "https://cdn.test/style.css", "https://cdn.test/live/index.m3u8",
            "https://cdn.test/radio.m3u", "https://cdn.test/clip.mp4?token=1", "https://cdn.test/page"
        )) {
            client.shouldInterceptRequest(browser.webView(), request(url))
        }
        // Found sources reach the view model through the main looper, so it is run before they are
        // read.
        ShadowLooper.idleMainLooper()

        val found = browser.viewModel.getWebSources()
        assertEquals(listOf("https://cdn.test/clip.mp4?token=1", "https://cdn.test/live/index.m3u8"), found.map { it.url })
        assertTrue(found[1].isM3U8)
        // Each source keeps the page URL that was committed when it was fetched.
        assertEquals("https://videos.test/watch", found[0].pageUrl)
        assertTrue(browser.findViewCached<ImageView>(R.id.iv_web_source).isEnabled)
        assertEquals(View.VISIBLE, browser.findViewCached<ConstraintLayout>(R.id.cl_quick_cast).visibility)
        // The first found video becomes the current item.
        assertEquals(found[0].url, browser.currentItem!!.url)

        // Committing the same URL again keeps the list, so both sources remain.
        browser.visit("https://videos.test/watch")
        assertEquals(2, browser.viewModel.getWebSources().size)

        // A video the old page fetches just before the new one commits is not shown with it.
        client.shouldInterceptRequest(browser.webView(), request("https://cdn.test/late.mp4"))
        // A different URL starts an empty list, which hides the quick cast bar and turns the
        // source button off.
        browser.visit("https://videos.test/other")
        assertEquals(View.GONE, browser.findViewCached<ConstraintLayout>(R.id.cl_quick_cast).visibility)
        assertTrue(browser.viewModel.getWebSources().isEmpty())
        assertFalse(browser.findViewCached<ImageView>(R.id.iv_web_source).isEnabled)
    }

    @Test
    fun theSourceButtonListsTheFoundVideosAndAPickBecomesTheCurrentItem() {
        val browser = openFromHome()
        browser.visit("https://videos.test/watch")
        val client = browser.viewModel.webClient
        client.shouldInterceptRequest(browser.webView(), request("https://cdn.test/a.mp4"))
        client.shouldInterceptRequest(browser.webView(), request("https://cdn.test/b.webm"))
        ShadowLooper.idleMainLooper()

        browser.findViewCached<ImageView>(R.id.iv_web_source).performClick()
        ShadowLooper.idleMainLooper()
        // The click shows sourceDialog, and the !! fails the test if none was made.
        val dialog = browser.sourceDialog!!
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.rv_source_list)
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        assertEquals(2, rows.adapter!!.itemCount)

        // Row 1 is b.webm, the second source found.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("https://cdn.test/b.webm", browser.currentItem!!.url)
    }

    @Test
    fun aFoundVideoIsCastToTheConnectedTvFromTheQuickCastBarAndTheSourceList() {
        // A non-constant byte pattern, so the byte comparison below can catch a wrong or cut-off
        // body.
        val clip = ByteArray(3000) { (it * 7).toByte() }
        // Port 0 lets the system pick a free port, read back from site.address.
        val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/clip.mp4") { it.sendResponseHeaders(200, clip.size.toLong()); it.responseBody.use { out -> out.write(clip) } }
            start()
        }
        val page = "http://127.0.0.1:${site.address.port}"
        val browser = openFromHome()
        browser.visit("$page/watch")
        // Feeds one mp4 and one HLS playlist, so the source list has a second row to pick.
        for (video in listOf("clip.mp4", "live/index.m3u8")) browser.viewModel.webClient.shouldInterceptRequest(browser.webView(), request("$page/$video"))
        ShadowLooper.idleMainLooper()
        // No TV yet: the Connect screen opens.
        browser.findViewCached<ConstraintLayout>(R.id.cl_quick_cast).performClick()
        assertEquals(ConnectActivity::class.java.name, shadowOf(browser).nextStartedActivity.component!!.className)

        LoopbackTvs(listOf(LoopbackTv("urn:schemas-upnp-org:device:MediaRenderer:1", "tv-1", "Bedroom TV", "Philips", "PUS8505"))).use { tv ->
            tv.connect("Bedroom TV")
            // Waits for the count-th SetAVTransportURI call, driving the looper 20 ms and sleeping
            // 50 ms up to 200 times. It then returns the CurrentURI from that call, with &amp;
            // turned back into &. It throws when no such call comes.
            fun castUrl(count: Int): String {
                repeat(200) {
                    // Moves the clock too: a drawn screen holds the queue until its next frame.
                    ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                    tv.soapCalls.filter { it.first == "SetAVTransportURI" }.getOrNull(count - 1)?.let {
                        return it.second.substringAfter("<CurrentURI>").substringBefore("</CurrentURI>").replace("&amp;", "&")
                    }
                    Thread.sleep(50)
                }
                throw AssertionError("nothing cast")
            }
            browser.findViewCached<ConstraintLayout>(R.id.cl_quick_cast).performClick()
            // Whatever URL the TV was given must serve exactly the clip's bytes.
            assertTrue(URL(castUrl(1)).readBytes().contentEquals(clip))
            val play = Robolectric.buildActivity(WebPlayActivity::class.java, shadowOf(browser).nextStartedActivity).setup().get()
            // The player titles the video with the last part of its path.
            assertEquals("clip.mp4", play.binding.tvTitle.text.toString())

            browser.findViewCached<ImageView>(R.id.iv_web_source).performClick()
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            val rows = browser.sourceDialog!!.requireView().findViewById<RecyclerView>(R.id.rv_source_list)
            rows.measure(0, 0)
            rows.layout(0, 0, 1080, 1920)
            // Picking row 1, the playlist, casts it as a second SetAVTransportURI.
            rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            castUrl(2)
            // The player intent for the pick carries a MediaItem whose title is the playlist's
            // file name.
            assertEquals("index.m3u8", shadowOf(browser).nextStartedActivity.getParcelableExtra<hi.MediaItem>("ITEM_TO_PLAY_PARAM")!!.title)
        }
        // Stops the local server once the TV block has ended.
        site.stop(0)
    }

    @Test
    fun linksToOtherSchemesAreNotOpened() {
        val browser = openFromHome()
        val client = browser.viewModel.webClient
        assertTrue(client.shouldOverrideUrlLoading(browser.webView(), request("intent://scan#Intent;end")))
        assertFalse(client.shouldOverrideUrlLoading(browser.webView(), request("https://videos.test/next")))
    }
}
