/*
 * Robolectric tests of the cloud screens the home opens, Dropbox sign-in and Google Photos, and of
 * casting photos, videos and a website item to the player screens. connectedTvWithSession
 * registers a connected device and starts a local session, while connectLoopbackTv connects a
 * loopback DLNA TV through the Connect screen so its SOAP calls can be read back.
 * TestMediaStore.rows supplies the media the album screens list; it is emptied before each test,
 * and the registry, cast controller and owned purchases are reset after. until moves the main
 * looper and real time together, as the cast player reports from its own thread.
 */
package com.dalvevan.chromecast.ui

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.media.MediaMetadataRetriever
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.billing.SubscriptionManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import remote.market.iap.IAPManager
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.activity.HomeViewModel
import app.cast.controller.CastController
import app.cast.controller.PlaybackTracker
import app.cast.controller.SessionInfo
import app.cast.viewmodel.CastViewModel
import app.remote.DeviceType
import app.util3.HomeItem
import cast.player.PlaybackState
import cast.player.PlayerEvent
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.cast.CastService
import com.dalvevan.chromecast.ui.view.FeatureSupportDialog
import com.dalvevan.chromecast.ui.view.GridItemFragment
import com.dropbox.core.android.AuthActivity
import device.DeviceEvent2
import device.DeviceInfo
import device.DeviceStatus
import devicelist.DeviceRegistry
import localcast.LocalSessionInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import remote.common.media.local.image.ImageItem
import remote.common.media.local.video.VideoItem
import remote.common.media.web.WebsiteMediaItem
import ssdp.LoopbackNetwork
import ssdp.LoopbackTv
import ssdp.LoopbackTvs

/** The cloud screens the home opens, and casting from the photo album to the player screens. */
@RunWith(RobolectricTestRunner::class)
class CastScreensTest {

    /**
     * A getter, so the application is looked up each time it is read.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ChromecastApp>()
    /**
     * The cast controller singleton that all tests act on and check.
     */
    private val player get() = CastController.castController

    @Before
    fun emptyMediaStore() = TestMediaStore.rows.clear()

    @After
    fun cleanUp() {
        DeviceRegistry.devices.clear()
        DeviceRegistry.selection = null
        PlaybackTracker.sessionHandlers.clear()
        player.sessions.clear()
        player.currentMediaId = null
        // Clears the owned purchases and refreshes the purchase status, so the paid account one
        // test sets up does not carry over.
        BillingClient.ownedPurchases.clear()
        IAPManager.refreshStatus()
    }

    /** Opens the screen the home's [tool] tile names. */
    @Suppress("UNCHECKED_CAST")
    private fun fromHome(tool: HomeItem): ActivityController<Activity> {
        // A bare activity acts as the home; the tile's intent names the screen class, which is
        // loaded by name below.
        val home = Robolectric.setupActivity(ComponentActivity::class.java)
        HomeViewModel().onHomeItemClicked(home, tool, null)
        val intent = shadowOf(home).nextStartedActivity
        // Created, started and resumed only; the controller is returned so a test can pause and
        // resume the screen.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .create().start().resume()
    }

    /** A connected TV, whose driver has started a cast session on it (the phone's own session stands in). */
    private fun connectedTvWithSession() {
        // A Chromecast-type device marked connected in the registry, then a started session s1 in
        // IDLE state on it.
        val tv = DeviceInfo("1", "127.0.0.1", "Living room TV", DeviceStatus.CONNECTED, Any(), DeviceType.CHROMECAST)
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_LIST, null, arrayListOf(tv)))
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_STATUS, DeviceStatus.CONNECTED, tv))
        PlaybackTracker.onSessionStarted("s1", LocalSessionInfo("s1", "Living room TV"), PlaybackState.Status.IDLE, 1.0, false)
    }

    /**
     * A DLNA TV on loopback, found and connected from the Connect screen by a tap, as a user does;
     * its session becomes the cast player's.
     */
    private fun connectLoopbackTv(): LoopbackTvs {
        // A new TV each time: the cast chain keeps the TVs of the tests before, whose servers are gone.
        val id = System.nanoTime()
        val name = "TV $id"
        val tvs = LoopbackTvs(listOf(LoopbackTv("urn:schemas-upnp-org:device:MediaRenderer:1", "tv-$id", name,
            "Philips", "PUS8505", services = LoopbackTv.RENDERER_SERVICES)))
        // The network is brought up so discovery can find the TV.
        LoopbackNetwork.wifiUp()
        // The Connect screen's ad card sweeps for as long as it shows: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        // The Connect screen's device list is searched by the TV's name.
        val list = Robolectric.buildActivity(ConnectActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rv_devicelist)
        val row = { list.children.firstOrNull { it.findViewById<TextView>(R.id.tv_device_name)?.text?.toString() == name } }
        until { row() != null }
        row()!!.performClick()
        // The tap must both connect the registry and give the cast player a session before the TV
        // is used.
        until { DeviceRegistry.isConnected() && player.getCurrentSession() != null }
        return tvs
    }

    /** The titles of the items the TV was told to play, in order. */
    private fun LoopbackTvs.castTitles() = soapCalls.filter { it.first == "SetAVTransportURI" }
        .map { Regex("dc:title&gt;(.*?)&lt;").find(it.second)!!.groupValues[1] }

    /** Taps row [index] of an album grid. */
    private fun RecyclerView.tap(index: Int) {
        // Measures and lays out the grid so the holder at index exists before the click; the idle
        // runs what the click posted.
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The video tool with two videos of one album, opened from the home. */
    private fun openVideos(): VideoBrowseActivity {
        // Two videos, 1.mp4 and 2.mp4, in album "Camera", each 125000 ms long.
        for (id in 1..2) TestMediaStore.rows += mapOf<String, Any>("_id" to id.toLong(), "_data" to "/sdcard/Movies/$id.mp4",
            "_display_name" to "$id.mp4", "album" to "Camera", "mime_type" to "video/mp4", "_size" to 5000,
            "date_added" to 1700000000, "duration" to 125000L, "width" to 1280, "height" to 720)
        // The cast reads each file's length again from the file.
        for (id in 1..2) ShadowMediaMetadataRetriever.addMetadata("/sdcard/Movies/$id.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "125000")
        // Opens the video tool once its media group has loaded, then waits for the "All videos"
        // page's view.
        val screen = TestMediaStore.openTool<VideoBrowseActivity>(HomeItem.ALBUM_VIDEO, true) { it.viewModel.mediaGroup != null }
        until { screen.fragmentMap["All videos"]?.view != null }
        return screen
    }

    /** Waits for the cast player's thread to tell its listeners. */
    private fun until(done: () -> Boolean) {
        // Up to 500 rounds, about 20 s: run 20 ms of main-looper time, check, then sleep 20 ms so
        // other threads can act. Returns quietly if done never holds.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun tapFirstPhoto(): ImageBrowseActivity {
        // One photo, id 7, a.jpg in album "Camera".
        TestMediaStore.rows += mapOf<String, Any>(
            "_id" to 7L, "_data" to "/sdcard/DCIM/Camera/a.jpg", "_display_name" to "a.jpg", "bucket_display_name" to "Camera",
            "mime_type" to "image/jpeg", "_size" to 1000, "date_added" to 1700000000, "width" to 640, "height" to 480
        )
        val screen = TestMediaStore.openTool<ImageBrowseActivity>(HomeItem.ALBUM_PHOTO, true) { it.getViewModel().imageGroup != null }
        until { screen.gridFragments.isNotEmpty() }
        // The first child of the "All photos" grid is tapped after a layout at 1080 x 1920.
        val grid = (screen.gridFragments["All photos"] as GridItemFragment<*>).requireView().findViewById<RecyclerView>(R.id.rv_grid)
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1920)
        grid.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun theDropboxTileAsksForSignInAndClosesWhenItEndsSignedOut() {
        val screen = fromHome(HomeItem.DROPBOX)
        // The Dropbox screen sends the user to sign-in as soon as it opens.
        assertEquals(AuthActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity.component!!.className)

        // The sign-in screen closes without an account and the Dropbox screen shows again.
        screen.pause().resume()
        assertTrue(screen.get().isFinishing)
    }

    @Test
    fun theGooglePhotosTileOpensAnEmptyListWithTheAddButton() {
        val screen = fromHome(HomeItem.GOOGLE_PHOTO).get() as GooglePhotosActivity

        // A fresh Google Photos screen lists nothing and offers only the add button; the title's
        // right text stays hidden.
        assertEquals(0, screen.binding.rvFileList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, screen.binding.fabAdd.visibility)
        assertEquals(View.GONE, screen.binding.titleView.rightText.visibility)
    }

    @Test
    fun aPickedPhotoCastFromGooglePhotosOpensTheImagePlayerWhichTurnsAndStopsTheCast() {
        connectedTvWithSession()
        val photos = fromHome(HomeItem.GOOGLE_PHOTO).get() as GooglePhotosActivity
        val image = ImageItem(5, "c.jpg", "image/jpeg", 1000, "", 0, 0, Uri.parse("file:///cache/c.jpg"), "/cache/c.jpg", 640, 480, 0)

        // What the screen does once the picked photo is downloaded.
        photos.getViewModel().castMedia(image, 0L)
        val intent = shadowOf(photos).nextStartedActivity
        assertEquals(ImagePlayActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ImagePlayActivity::class.java, intent).create().start().resume().get()
        // The cast sets the item on the controller before the player screen is even built.
        assertEquals(5L, player.getCurrentMediaItem()!!.id)

        // The turn button takes one tap per half second.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        screen.findViewById<View>(R.id.iv_revolve).performClick()
        // One turn adds 90 degrees to the item's rotate.
        assertEquals(90, (player.getCurrentMediaItem() as ImageItem).rotate)
        screen.findViewById<View>(R.id.tv_stop_casting).performClick()
        // Stop casting clears started and closes the screen.
        assertFalse(player.started)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aTurnedPhotoKeepsItsPageInTheImagePlayer() {
        connectedTvWithSession()
        val photos = fromHome(HomeItem.GOOGLE_PHOTO).get() as GooglePhotosActivity
        val image = ImageItem(5, "c.jpg", "image/jpeg", 1000, "", 0, 0, Uri.parse("file:///cache/c.jpg"), "/cache/c.jpg", 640, 480, 0)
        val next = ImageItem(6, "d.jpg", "image/jpeg", 1000, "", 0, 0, Uri.parse("file:///cache/d.jpg"), "/cache/d.jpg", 640, 480, 0)
        photos.getViewModel().castMedia(image, 0L)
        // The controller's playlist holds both photos, so the player has two pages.
        player.setPlaylist(listOf(image, next))
        val screen = Robolectric.buildActivity(ImagePlayActivity::class.java, shadowOf(photos).nextStartedActivity).create().start().resume().get()

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        screen.findViewById<View>(R.id.iv_revolve).performClick()
        // Only the shown page turns: pairs of id and rotation are 5 to 90 and 6 to 0.
        assertEquals(listOf(5L to 90, 6L to 0), screen.rotatedItems.map { it.image.id to it.rotation })
    }

    @Test
    fun aTvChosenForTheRemoteOnlyGetsTheUnsupportedDialogAndNothingIsCast() {
        connectedTvWithSession()
        // The device is selected for the remote, not for casting.
        DeviceRegistry.selection = devicelist.CastDeviceType.REMOTE to DeviceRegistry.devices.single()
        val photos = fromHome(HomeItem.GOOGLE_PHOTO).get() as GooglePhotosActivity
        val image = ImageItem(5, "c.jpg", "image/jpeg", 1000, "", 0, 0, Uri.parse("file:///cache/c.jpg"), "/cache/c.jpg", 640, 480, 0)

        photos.getViewModel().castMedia(image, 0L)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the dialog appears: no screen starts and no item is cast.
        assertTrue(photos.supportFragmentManager.findFragmentByTag("FeatureSupportDialog") is FeatureSupportDialog)
        assertEquals(null, shadowOf(photos).nextStartedActivity)
        assertEquals(null, player.getCurrentMediaItem())
    }

    @Test
    fun aWebsiteLoadedOnTheTvCountsAsCastableAsAnImageForTheCloudScreens() {
        val cloud = CastViewModel()
        val site = WebsiteMediaItem(0, 0, 0, 0L, 0L, "Clip", "video/mp4", "http://127.0.0.1/clip.mp4", "", "mp4",
            "http://127.0.0.1/", "", emptyMap(), false, false)
        val state = PlaybackState<SessionInfo>(LocalSessionInfo("s1", "Living room TV"), PlaybackState.Status.LOADING, 1.0, false)
            .apply { mediaItem = site }

        // A LOADING state carrying a website item, sent as PLAY_LOADED, is expected to set
        // imageCastable to true.
        player.notifyEvent(PlayerEvent.EventType.PLAY_LOADED, state)
        // The value arrives through the main looper, so it is waited for.
        until { cloud.imageCastable.value != null }
        assertEquals(true, cloud.imageCastable.value)
    }

    @Test
    fun aTappedPhotoWithNoTvConnectedOpensTheConnectScreen() {
        val screen = tapFirstPhoto()

        assertEquals(ConnectActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // No item is cast without a TV.
        assertEquals(null, player.getCurrentMediaItem())
    }

    @Test
    fun withATvConnectedATappedPhotoIsCastAndTheCastServiceStarts() {
        connectedTvWithSession()
        tapFirstPhoto()

        assertEquals(7L, player.getCurrentMediaItem()!!.id)
        var service: String? = null
        // The lambda stores the service it finds; nextStartedService takes started services in
        // order.
        until { service = shadowOf(app).nextStartedService?.component?.className; service != null }
        assertEquals(CastService::class.java.name, service)
    }

    @Test
    fun aCastVideoOpensItsPlayerWhoseControlsReachTheCastSession() {
        connectedTvWithSession()
        val video = VideoItem(3, "b.mp4", "video/mp4", 1000, "Camera", 0, 0, Uri.parse("file:///sdcard/b.mp4"),
            "/sdcard/b.mp4", 60000L, 640, 480, 0, "", "", 30f)
        // A cloud screen casts a video as the photo album's screen shows.
        val album = TestMediaStore.openTool<ImageBrowseActivity>(HomeItem.ALBUM_PHOTO, true) { it.getViewModel().imageGroup != null }
        CastController.castMedia(video, true)
        // The player's intent is read from the album screen on top.
        val intent = shadowOf(album).nextStartedActivity
        assertEquals(VideoAudioPlayActivity::class.java.name, intent.component!!.className)
        assertEquals(3L, player.getCurrentMediaItem()!!.id)
        val screen = Robolectric.buildActivity(VideoAudioPlayActivity::class.java, intent).create().start().resume().get()

        // Play/pause moves the session to PLAYING, then a second tap to PAUSE.
        screen.findViewById<View>(R.id.iv_play_pause).performClick()
        assertEquals(PlaybackState.Status.PLAYING, player.getCurrentSession()!!.state)
        screen.findViewById<View>(R.id.iv_play_pause).performClick()
        assertEquals(PlaybackState.Status.PAUSE, player.getCurrentSession()!!.state)

        screen.findViewById<View>(R.id.tv_stop_casting).performClick()
        // Stop returns the session to IDLE, clears started and closes the player.
        assertEquals(PlaybackState.Status.IDLE, player.getCurrentSession()!!.state)
        assertFalse(player.started)
        assertTrue(screen.isFinishing)
    }

    /**
     * One test for the jobs that need the TV connected from the Connect screen: the discovery the
     * start sets up searches once per run, so one TV serves them all.
     */
    @Test
    fun withATvConnectedTappedPhotosAndVideosOpenTheirPlayersWhoseButtonsAndTheMiniPlayerReachTheTv() {
        // The player's controls are paid ones: the test makes the account paid.
        BillingClient.ownedPurchases.add(Purchase("{\"productIds\":[\"com.dalvevan.chromecast.lifetime5\"],\"purchaseState\":0}", ""))
        SubscriptionManager.refreshPurchases()
        // A second photo, b.jpg id 8, so the album and the photo player hold two.
        TestMediaStore.rows += mapOf<String, Any>("_id" to 8L, "_data" to "/sdcard/DCIM/Camera/b.jpg", "_display_name" to "b.jpg",
            "bucket_display_name" to "Camera", "mime_type" to "image/jpeg", "_size" to 1000, "date_added" to 1700000000, "width" to 640, "height" to 480)
        // use closes the loopback TV when the block ends.
        connectLoopbackTv().use { tv ->
            // A tapped photo opens the photo player on its album; a tapped thumbnail casts its photo.
            val album = tapFirstPhoto()
            // Tapping the first photo casts it.
            until { tv.castTitles().isNotEmpty() }
            val photoIntent = shadowOf(album).nextStartedActivity
            assertEquals(ImagePlayActivity::class.java.name, photoIntent.component!!.className)
            val photoPlayer = Robolectric.buildActivity(ImagePlayActivity::class.java, photoIntent).setup().get()
            val thumbnails = photoPlayer.binding.rvImageList
            assertEquals(2, thumbnails.adapter!!.itemCount)
            val first = tv.castTitles().single()
            // Taps the thumbnail of whichever photo was not cast first, so the second cast is the
            // other title.
            thumbnails.tap(player.playlist.indexOfFirst { it.title != first })
            until { tv.castTitles().size == 2 }
            assertEquals(setOf("a.jpg", "b.jpg"), tv.castTitles().toSet())
            // The photo player's title follows the latest cast.
            assertEquals(tv.castTitles()[1], photoPlayer.binding.tvTitle.text.toString())

            // A tapped video is cast and opens its player, whose previous button casts the video before.
            TestMediaStore.rows.clear()
            val videos = openVideos()
            // Row 1 is the second video; its cast is the third title.
            videos.fragmentMap["All videos"]!!.requireView().findViewById<RecyclerView>(R.id.rv_grid).tap(1)
            until { tv.castTitles().size == 3 }
            val videoIntent = shadowOf(videos).nextStartedActivity
            assertEquals(VideoAudioPlayActivity::class.java.name, videoIntent.component!!.className)
            val videoPlayer = Robolectric.buildActivity(VideoAudioPlayActivity::class.java, videoIntent).setup().get()
            assertEquals(2, videoPlayer.playList.size)
            // Waits until the controller's item is the tapped video, so previous steps back from
            // it.
            until { player.getCurrentMediaItem()?.id == videoPlayer.playList[1].id }
            videoPlayer.findViewById<View>(R.id.iv_prev).performClick()
            until { tv.castTitles().size == 4 }
            // drop(2) leaves the two video casts, playList[1] then playList[0], which is the list
            // reversed.
            assertEquals(videoPlayer.playList.map { it.title }.reversed(), tv.castTitles().drop(2))

            // Its seek bar, dragged to the middle, shows the time there and seeks the TV to it on release.
            val bar = videoPlayer.findViewById<View>(R.id.seek_bar)
            val pop = videoPlayer.findViewById<TextView>(R.id.tv_progress_pop)
            // Down, move and up at half the bar's width: half of 125000 ms is 62500 ms, shown as
            // "01:02" and sent as Seek target 00:01:02.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width / 2f, 0f, 0))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, bar.width / 2f, 0f, 0))
            assertEquals(View.VISIBLE, pop.visibility)
            assertEquals("01:02", pop.text.toString())
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, bar.width / 2f, 0f, 0))
            assertEquals(View.GONE, pop.visibility)
            until { tv.soapCalls.any { it.first == "Seek" } }
            // single also checks that only one Seek was sent.
            assertTrue(tv.soapCalls.single { it.first == "Seek" }.second.contains("<Target>00:01:02</Target>"))

            // Back on the video album, the mini player shows the video being cast; its buttons pause and stop the TV.
            val mini = videos.findViewById<View>(R.id.mini_player)
            // The mini player is read once it shows and the session is PLAYING.
            until { mini.visibility == View.VISIBLE && player.getCurrentSession()?.state == PlaybackState.Status.PLAYING }
            assertEquals(tv.castTitles().last(), mini.findViewById<TextView>(R.id.tv_video_playing_title).text.toString())
            mini.findViewById<View>(R.id.iv_video_play).performClick()
            until { tv.soapCalls.any { it.first == "Pause" } }
            mini.findViewById<View>(R.id.iv_video_close).performClick()
            until { tv.soapCalls.any { it.first == "Stop" } }
            // Pause and Stop reach the TV in that order, once each.
            assertEquals(listOf("Pause", "Stop"), tv.soapCalls.map { it.first }.filter { it == "Pause" || it == "Stop" })
            until { mini.visibility == View.GONE }
            assertEquals(View.GONE, mini.visibility)
            // The cast stopped there, the video player closes.
            until { videoPlayer.isFinishing }
            assertTrue(videoPlayer.isFinishing)
        }
    }
}
