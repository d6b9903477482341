/*
 * Robolectric tests for the web player screen, opened the way a real cast opens it. tvAndSite
 * starts a local clip server and a loopback TV for the test. castFromBrowser feeds the clip to the
 * browser, connects the TV and taps the quick cast bar. It then builds WebPlayActivity from the
 * intent that follows. await polls the looper and real time until the TV has seen a call. The paid
 * state is removed after each test.
 */
package com.dalvevan.chromecast.ui

import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.activity.HomeViewModel
import app.util3.HomeItem
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.CustomWebView2
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import app.billing.SubscriptionManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import remote.market.iap.IAPManager
import ssdp.LoopbackTv
import ssdp.LoopbackTvs

@RunWith(RobolectricTestRunner::class)
class WebPlayActivityTest {

    /** A video on a page on loopback, cast from the browser's quick cast bar to [tv]: the player screen that opens. */
    private fun castFromBrowser(tv: LoopbackTvs, page: String): WebPlayActivity {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        HomeViewModel().onHomeItemClicked(home, HomeItem.WEB_BROWSER, null)
        val browser = Robolectric.buildActivity(WebBrowseActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val web = browser.findViewCached<CustomWebView2>(R.id.web_view)
        web.loadUrl("$page/watch")
        // Robolectric's WebView loads nothing, so the committed page is reported to the client by
        // hand.
        browser.viewModel.webClient.doUpdateVisitedHistory(web, "$page/watch", false)
        // The clip fetch is fed straight into the client, so it is found as a video of the page.
        browser.viewModel.webClient.shouldInterceptRequest(web, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("$page/clip.mp4")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        ShadowLooper.idleMainLooper()
        // The TV must be connected before the tap, or the Connect screen opens instead.
        tv.connect("Bedroom TV")
        browser.findViewCached<ConstraintLayout>(R.id.cl_quick_cast).performClick()
        // The player is built only after the TV got the media URL.
        await { tv.soapCalls.any { it.first == "SetAVTransportURI" } }
        return Robolectric.buildActivity(WebPlayActivity::class.java, shadowOf(browser).nextStartedActivity).setup().get()
    }

    /**
     * Tries up to 200 times. Each round moves the looper clock 20 ms and then sleeps 50 ms for the
     * TV's threads. It throws "timed out" if done() never holds.
     */
    private fun await(done: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun tvAndSite(test: (LoopbackTvs, String) -> Unit) {
        // The server takes a free port and serves 3000 zero bytes at /clip.mp4.
        val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/clip.mp4") { it.sendResponseHeaders(200, 3000); it.responseBody.use { out -> out.write(ByteArray(3000)) } }
            start()
        }
        LoopbackTvs(listOf(LoopbackTv("urn:schemas-upnp-org:device:MediaRenderer:1", "tv-1", "Bedroom TV", "Philips", "PUS8505"))).use { tv ->
            test(tv, "http://127.0.0.1:${site.address.port}")
        }
        site.stop(0)
    }

    /**
     * Purchases are shared between tests, so they are cleared and IAPManager refreshed after each
     * one.
     */
    @After
    fun unpay() {
        BillingClient.ownedPurchases.clear()
        IAPManager.refreshStatus()
    }

    @Test
    fun theSeekBarShowsTheDraggedTimeAndSeeksThePaidAccountsTvWhoseStateThePlayerFollows() = tvAndSite { tv, page ->
        // Still loading on the TV: the 10 s steps stay off until it plays.
        tv.transportState = "TRANSITIONING"
        val play = castFromBrowser(tv, page)
        assertFalse(play.binding.ivForward10s.isEnabled)
        val bar = play.binding.seekBar
        // A 1000 px wide bar puts x = 500 at half of its length.
        bar.layout(0, 0, 1000, 40)
        // Every event uses the same point, so down, move and up all fall at half of the bar.
        fun drag(action: Int) = bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500f, 20f, 0))
        drag(MotionEvent.ACTION_DOWN)
        drag(MotionEvent.ACTION_MOVE)
        assertEquals(View.VISIBLE, play.binding.tvProgressPop.visibility)
        // Half of an unknown length is 00:00.
        assertEquals("00:00", play.binding.tvProgressPop.text.toString())
        drag(MotionEvent.ACTION_UP)
        assertEquals(View.GONE, play.binding.tvProgressPop.visibility)
        // Seeking is a paid control: unpaid, the Pro page opens and the TV is not asked.
        assertEquals("com.dalvevan.chromecast.ui.ProActivity", shadowOf(play).nextStartedActivity.component!!.className)
        assertFalse(tv.soapCalls.any { it.first == "Seek" })

        // Adds a purchase and refreshes SubscriptionManager, so the next drag counts as a paid
        // one.
        BillingClient.ownedPurchases.add(Purchase("{\"productIds\":[\"com.dalvevan.chromecast.lifetime5\"],\"purchaseState\":0}", ""))
        SubscriptionManager.refreshPurchases()
        // A press and release at the same half-way point sends the seek.
        drag(MotionEvent.ACTION_DOWN)
        drag(MotionEvent.ACTION_UP)
        await { tv.soapCalls.any { it.first == "Seek" } }
        // Half of the video: the TV reports no duration here, so its start.
        assertTrue(tv.soapCalls.first { it.first == "Seek" }.second.contains("<Target>00:00:00</Target>"))
        // The TV now plays, and its answer comes back as the player's state: the 10 s steps turn on.
        tv.transportState = "PLAYING"
        await { play.binding.ivForward10s.isEnabled }
    }
}
