/*
 * Robolectric tests for the Google Photos screen against a local picker service, a local TV and
 * in-memory billing purchases. The cloud server answers a session that starts unpicked and is then
 * reported picked, an item list of two videos, and their files. openPickedGooglePhotos runs the
 * sequence from the home tile through the picker result to a filled list, and layOut gives the
 * list real sizes so rows exist to click. signIn sets the access token before each test; unpay
 * clears purchases, refreshes both billing managers and shuts the server after it.
 */
package com.dalvevan.chromecast.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.billing.SubscriptionManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dalvevan.chromecast.ui.view.DownloadDialog
import com.dalvevan.chromecast.ui.view.RewardsAdDialog
import androidx.fragment.app.FragmentActivity
import app.activity.HomeViewModel
import app.util3.HomeItem
import com.dalvevan.chromecast.cast.drive.picker.ui.PickerActivity
import com.google.android.gms.auth.api.identity.Identity
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Before
import ssdp.LoopbackNetwork
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.market.iap.IAPManager

@RunWith(RobolectricTestRunner::class)
class GooglePhotosActivityTest {

    /**
     * toByte wraps, so the bytes repeat 0 to 255: index 300 holds 44.
     */
    private val video = ByteArray(3000) { it.toByte() }
    /**
     * When true, the beach file is sent in chunks, with no length header.
     */
    private var lengthless = false

    /** Google's picker service on this machine: a session whose items are picked once its picker was shown, and their files. */
    private val cloud = LoopbackNetwork.cloudServer { request ->
        val item = { id: String -> """{"id":"$id","createTime":"2020-01-01T00:00:00Z","type":"VIDEO","mediaFile":{"baseUrl":"https://localhost:${System.getProperty("cloud.api.host")!!.substringAfter(':')}/f/$id",
            "mimeType":"video/mp4","filename":"$id.mp4","mediaFileMetadata":{"width":640,"height":480}}}""" }
        when {
            // Creating a session reports nothing picked yet; only the follow-up poll of s1 reports
            // the items as set.
            request.path == "/v1/sessions" -> MockResponse().setBody("""{"id":"s1","pickerUri":"https://localhost/pick","mediaItemsSet":false}""")
            request.path == "/v1/sessions/s1" -> MockResponse().setBody("""{"id":"s1","pickerUri":"https://localhost/pick","mediaItemsSet":true}""")
            request.path!!.startsWith("/v1/mediaItems?sessionId=s1") -> MockResponse().setBody("""{"mediaItems":[${item("beach")},${item("party")}]}""")
            // The app asks for each item's baseUrl with "=dv" appended.
            request.path == "/f/party=dv" -> MockResponse().setBody(Buffer().write(video))
            // Only this branch is throttled: 1000 bytes every 150 ms, so the 3000 bytes come in
            // three steps and the progress has time to show a partial value.
            request.path == "/f/beach=dv" -> MockResponse().apply { if (lengthless) setChunkedBody(Buffer().write(video), 1000) else setBody(Buffer().write(video)) }
                .throttleBody(1000, 150, TimeUnit.MILLISECONDS)
            else -> MockResponse().setResponseCode(404)
        }
    }

    @Before
    fun signIn() {
        Identity.accessToken = "token"
    }

    @After
    fun unpay() {
        BillingClient.ownedPurchases.clear()
        IAPManager.refreshStatus()
        SubscriptionManager.refreshPurchases()
        Identity.accessToken = null
        cloud.shutdown()
        LoopbackNetwork.cloudDown()
    }

    @Test
    fun fromTheStartThePickedVideosAreListedAndTheTappedOneIsCastToTheTv() {
        BillingClient.ownedPurchases.add(Purchase("{\"productIds\":[\"com.dalvevan.chromecast.sub.weekly11\"],\"type\":\"subs\"}", ""))
        SubscriptionManager.refreshPurchases()
        LoopbackNetwork.connectTv().use { tv ->
            val screen = openPickedGooglePhotos(2)
            screen.binding.fabAdd.performClick()
            LoopbackNetwork.await { cloud.requestCount >= 5 }
            assertEquals(listOf("beach.mp4", "party.mp4"), screen.photoAdapter.data.map { it.name })

            // Row 1 is party.mp4, per the order asserted above; the TV must then serve its exact
            // bytes.
            layOut(screen.binding.rvFileList, 1920).getChildAt(1).performClick()
            assertArrayEquals(video, URL(tv.castUrl()).readBytes())
        }
    }

    @Test
    fun theDownloadDialogShowsHowMuchOfTheTappedVideoHasArrived() {
        BillingClient.ownedPurchases.add(Purchase("{\"productIds\":[\"com.dalvevan.chromecast.sub.weekly11\"],\"type\":\"subs\"}", ""))
        SubscriptionManager.refreshPurchases()
        val screen = openPickedGooglePhotos(2)

        layOut(screen.binding.rvFileList, 1920).getChildAt(0).performClick()
        // The file comes 1000 of its 3000 bytes at a time: the dialog's ring shows a part, then all of it.
        LoopbackNetwork.await { screen.downloadDialog?.vb != null }
        val ring = screen.downloadDialog!!.vb!!.circleProgress
        // A value strictly between the bounds proves a partial step was shown before completion.
        LoopbackNetwork.await { ring.progress > 0.1 && ring.progress < 1.0 }
        LoopbackNetwork.await { ring.progress == 1.0 }
    }

    @Test
    fun aPickerScreenRecreatedWhileThePickerPageIsOpenReturnsThePick() {
        val picker = Robolectric.buildActivity(PickerActivity::class.java).setup()
        // Turned while the browser shows the picker page: back from it, the screen is a new one.
        picker.recreate()
        assertTrue(picker.get().isFinishing)
        assertEquals(200, shadowOf(picker.get()).resultCode)
    }

    /**
     * Taps the title's right-hand action, then drains the main looper so any dialog it opens is
     * attached.
     */
    private fun download(activity: GooglePhotosActivity) {
        activity.binding.titleView.rightText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRewardedAdWithNoFillSaysSoAndClosesTheScreen() {
        val activity = Robolectric.buildActivity(GooglePhotosActivity::class.java).setup().get()
        download(activity)
        // The offer dialog is looked up by the tag it is shown with.
        val offer = activity.supportFragmentManager.findFragmentByTag("Google Photos") as RewardsAdDialog
        (offer.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No ad, no reward: RewardAdDialogListener shows the failure toast and closes the screen.
        assertNotNull(ShadowToast.getLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun downloadStaysClosedWhileUnpaidAndOpensOnceSubscribed() {
        val controller = Robolectric.buildActivity(GooglePhotosActivity::class.java).setup()
        download(controller.get())
        // Unpaid, the tap opens the reward offer instead of the download dialog.
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is DownloadDialog })

        // The test, not the billing stand-in, makes the account paid.
        BillingClient.ownedPurchases.add(Purchase("{\"productIds\":[\"com.dalvevan.chromecast.sub.weekly11\"],\"type\":\"subs\"}", ""))
        SubscriptionManager.refreshPurchases()
        // The pause and resume let the screen reread the subscription on resume, which hides the
        // reward banner.
        controller.pause().resume()
        assertEquals(View.GONE, controller.get().binding.cslRewardLeft.visibility)
        download(controller.get())
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is DownloadDialog })
    }

    @Test
    fun aVideoSentWithoutItsLengthShowsNoNegativeProgress() {
        BillingClient.ownedPurchases.add(Purchase("{\"productIds\":[\"com.dalvevan.chromecast.sub.weekly11\"],\"type\":\"subs\"}", ""))
        SubscriptionManager.refreshPurchases()
        // Set before the screen opens, so the first request for the file already gets the chunked
        // reply.
        lengthless = true
        val screen = openPickedGooglePhotos(2)

        layOut(screen.binding.rvFileList, 1920).getChildAt(0).performClick()
        LoopbackNetwork.await { screen.downloadDialog?.vb != null }
        val ring = screen.downloadDialog!!.vb!!.circleProgress
        // The download ends and its dialog closes.
        LoopbackNetwork.await { screen.downloadDialog?.isAdded == false }
        // Without a length, no total is known; the ring must still not drop below zero.
        assertTrue(ring.progress >= 0)
    }
}

/**
 * From the home's Google Photos tile, signed in: the screen opens a picker session, the user picks
 * and comes back; the screen once it lists [count] items.
 */
internal fun openPickedGooglePhotos(count: Int): GooglePhotosActivity {
    // A bare host activity stands in for the home screen that handles the tile tap.
    val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    HomeViewModel().onHomeItemClicked(home, HomeItem.GOOGLE_PHOTO, null)
    // Builds the Photos screen from the intent the tile click started.
    val screen = Robolectric.buildActivity(GooglePhotosActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    // filterEquals compares action, data, type, class and categories but not extras, so extras do
    // not affect the match.
    val picker = Intent(screen, PickerActivity::class.java)
    // Drains the started-for-result queue, where generateSequence stops at null, and retries until
    // a picker launch has been seen.
    LoopbackNetwork.await { generateSequence { shadowOf(screen).nextStartedActivityForResult }.any { it.intent.filterEquals(picker) } }
    // Returns from the picker with result code 200, the same code the recreated picker test
    // expects.
    shadowOf(screen).receiveResult(picker, 200, null)
    LoopbackNetwork.await { screen.photoAdapter.data.size == count }
    return screen
}

/** Measures and lays out [view] 1080 pixels wide and [height] high, as a screen shows it. */
internal fun <T : View> layOut(view: T, height: Int): T {
    // EXACTLY specs force the size, so the RecyclerView lays out the rows that fit in that height.
    val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
    return view.apply { measure(exactly(1080), exactly(height)); layout(0, 0, 1080, height) }
}
