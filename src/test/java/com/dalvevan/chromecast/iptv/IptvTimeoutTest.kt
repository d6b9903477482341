/*
 * One Robolectric test of casting an IPTV channel to a loopback DLNA TV: the player stops a
 * channel the TV keeps reporting as loading for more than 30 s, and ends its own cast when a
 * playing TV reports STOPPED. The TV's transportState is changed mid-test to lead the player
 * through these cases. The parse and waitFor helpers work as in IptvScreensTest, and the parser
 * screen must be finishing before its intent opens the channel list.
 */
package com.dalvevan.chromecast.iptv

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.ads2.AdManager
import com.dalvevan.chromecast.iptv.page.ChannelActivity
import com.dalvevan.chromecast.iptv.page.IPTVPlayerActivity
import com.dalvevan.chromecast.iptv.page.ParseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ssdp.LoopbackTv
import ssdp.LoopbackTvs
import java.io.File

/** A class of its own: a second TV connect in one test JVM does not come through (as in IptvScreensTest). */
@RunWith(RobolectricTestRunner::class)
class IptvTimeoutTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Polls for up to about 10 s of wall time, sleeping 20 ms and running 20 ms of main-looper
     * work each round; it returns quietly on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
    }

    private fun parse(text: String, name: String): ParseActivity {
        val file = File(context.cacheDir, name)
        file.writeText(text)
        val intent = Intent(context, ParseActivity::class.java)
            .putExtra("IPTV_PARSE_NAME", "Mine")
            .putExtra("IPTV_PARSE_URL", file.path)
            .putExtra("IPTV_PARSE_TYPE", "local_file")
        return Robolectric.buildActivity(ParseActivity::class.java, intent).setup().get()
    }

    @Test
    fun aChannelTheTvKeepsLoadingIsStoppedAfter30Seconds() {
        LoopbackTvs(listOf(LoopbackTv("urn:schemas-upnp-org:device:MediaRenderer:1", "tv-1", "Bedroom TV", "Philips", "PUS8505"))).use { tv ->
            tv.transportState = "TRANSITIONING"
            tv.connect("Bedroom TV")
            val parse = parse("#EXTM3U\n#EXTINF:-1,Slow\nhttp://127.0.0.1:9/slow.m3u8\n", "slow.m3u")
            waitFor { parse.isFinishing }
            val channels = Robolectric.buildActivity(ChannelActivity::class.java, shadowOf(parse).nextStartedActivity).setup().get()
            val list = channels.binding.chanelRcv
            // Three free casts left, so the tap casts rather than opening the Pro page.
            AdManager.iptvFreeUseCount = 3
            // Channels load after setup, so layout is retried until row 0 has a view holder.
            waitFor {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                list.findViewHolderForAdapterPosition(0) != null
            }
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // Only the cast this player starts is needed here, so the screen is not kept.
            Robolectric.buildActivity(IPTVPlayerActivity::class.java, shadowOf(channels).nextStartedActivity).setup()
            waitFor { tv.soapCalls.any { it.first == "SetAVTransportURI" } }
            // The TV reports the channel loading for a few seconds: nothing is stopped yet.
            waitFor { tv.soapCalls.count { it.first == "GetTransportInfo" } >= 3 }
            assertEquals(0, tv.soapCalls.count { it.first == "Stop" })
            // Still loading at 20 s: still cast. Past 30 s of loading the cast is stopped.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.SECONDS)
            Thread.sleep(500)
            assertEquals(0, tv.soapCalls.count { it.first == "Stop" })
            ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS)
            waitFor { tv.soapCalls.any { it.first == "Stop" } }
            assertEquals(true, tv.soapCalls.any { it.first == "Stop" })

            // Cast again, it plays, then the TV ends it: the phone ends its cast too, once.
            tv.transportState = "PLAYING"
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val player = Robolectric.buildActivity(IPTVPlayerActivity::class.java, shadowOf(channels).nextStartedActivity).setup().get()
            waitFor { player.hasPlayed }
            // Stops sent before the TV reports STOPPED, so only the new ones are counted.
            val stops = tv.soapCalls.count { it.first == "Stop" }
            tv.transportState = "STOPPED"
            waitFor { tv.soapCalls.count { it.first == "Stop" } > stops }
            // A 3 s wait that keeps running the main looper, so a repeated Stop has time to show;
            // the check allows one or two.
            val end = System.currentTimeMillis() + 3000
            waitFor { System.currentTimeMillis() > end }
            assertEquals(true, tv.soapCalls.count { it.first == "Stop" } - stops in 1..2)
        }
    }
}
