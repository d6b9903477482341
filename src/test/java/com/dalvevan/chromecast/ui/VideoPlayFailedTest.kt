/*
 * A single test walks the failed-play path end to end. It connects to a loopback renderer through
 * the Connect screen and casts the second of two videos from the video tool. It then opens the
 * player from the intent that tap started. The test then makes the TV fail Play and steps to the
 * previous video, and it expects the player's failure toast. until drives the main looper between
 * real-time pauses, so the loopback TV's network work can progress.
 */
package com.dalvevan.chromecast.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.billing.SubscriptionManager
import app.util3.HomeItem
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dalvevan.chromecast.R
import devicelist.DeviceRegistry
import app.cast.controller.CastController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import ssdp.LoopbackNetwork
import ssdp.LoopbackTv
import ssdp.LoopbackTvs

/** A class of its own: the discovery searches once per test JVM, so one TV per class (as in CastScreensTest). */
@RunWith(RobolectricTestRunner::class)
class VideoPlayFailedTest {

    /**
     * Polls up to 500 times. Each round moves the looper clock 20 ms and then sleeps 20 ms of real
     * time. It returns as soon as done() holds, and it throws nothing when time runs out; the next
     * step then fails.
     */
    private fun until(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aVideoTheTvRefusesToPlayShowsTheFailureInItsPlayer() {
        // The player's controls are paid ones: the test makes the account paid.
        BillingClient.ownedPurchases.add(Purchase("{\"productIds\":[\"com.dalvevan.chromecast.lifetime5\"],\"purchaseState\":0}", ""))
        // Makes SubscriptionManager read the purchase just added to BillingClient.ownedPurchases.
        SubscriptionManager.refreshPurchases()
        // use closes the loopback TV when the block ends, even if an assertion fails.
        LoopbackTvs(listOf(LoopbackTv("urn:schemas-upnp-org:device:MediaRenderer:1", "tv-9", "Den TV", "Philips", "PUS8505",
            services = LoopbackTv.RENDERER_SERVICES))).use { tv ->
            LoopbackNetwork.wifiUp()
            // Frames then come only as until moves the clock.
            ShadowChoreographer.setPaused(true)
            val list = Robolectric.buildActivity(ConnectActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rv_devicelist)
            // The row is looked up again on each call, since the list's children change as devices
            // arrive.
            val row = { list.children.firstOrNull { it.findViewById<TextView>(R.id.tv_device_name)?.text?.toString() == "Den TV" } }
            until { row() != null }
            row()!!.performClick()
            // Both the registry connection and the cast session must exist before the cast starts.
            until { DeviceRegistry.isConnected() && CastController.castController.getCurrentSession() != null }

            for (id in 1..2) TestMediaStore.rows += mapOf<String, Any>("_id" to id.toLong(), "_data" to "/sdcard/Movies/$id.mp4",
                "_display_name" to "$id.mp4", "album" to "Camera", "mime_type" to "video/mp4", "_size" to 5000,
                "date_added" to 1700000000, "duration" to 125000L, "width" to 1280, "height" to 720)
            val videos = TestMediaStore.openTool<VideoBrowseActivity>(HomeItem.ALBUM_VIDEO, true) { it.viewModel.mediaGroup != null }
            until { videos.fragmentMap["All videos"]?.view != null }
            val grid = videos.fragmentMap["All videos"]!!.requireView().findViewById<RecyclerView>(R.id.rv_grid)
            grid.measure(0, 0)
            grid.layout(0, 0, 1080, 1920)
            // Position 1 is the second video, so a previous one exists for the later step.
            grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // Exactly one Play call means the tapped video was sent.
            until { tv.soapCalls.count { it.first == "Play" } == 1 }
            val videoPlayer = Robolectric.buildActivity(VideoAudioPlayActivity::class.java, shadowOf(videos).nextStartedActivity).setup().get()
            // Waits until the TV's current item is the player's second list entry, the one tapped.
            until { CastController.castController.getCurrentMediaItem()?.id == videoPlayer.playList[1].id }
            // Up to here no toast has shown.
            assertEquals(null, ShadowToast.getTextOfLatestToast())

            // The TV refuses the previous video: the player says so.
            tv.failing = setOf("Play")
            // Steps back to the first video, whose Play now fails.
            videoPlayer.findViewById<View>(R.id.iv_prev).performClick()
            until { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(videoPlayer.getString(R.string.play_failed_try_other_source), ShadowToast.getTextOfLatestToast())
        }
    }
}
