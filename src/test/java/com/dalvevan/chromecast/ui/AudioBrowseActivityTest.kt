/*
 * Robolectric tests of the audio library screen the home's ALBUM_AUDIO tile opens: its Songs,
 * Albums and Artists tabs, the album and artist song screens, tapping a song with and without a
 * connected TV, and the empty and no-permission states. AudioStore.install and the album, artist
 * and song rows each test adds are what the screen loads; rows are added before openFromHome,
 * which waits for the loaded library. setUp grants storage read permission, which one test takes
 * back, and the device registry, session handlers and cast controller are reset after each test.
 */
package com.dalvevan.chromecast.ui

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.activity.HomeViewModel
import app.cast.controller.CastController
import app.cast.controller.PlaybackTracker
import app.media.store.AudioStore
import app.remote.DeviceType
import app.util3.HomeItem
import cast.player.PlaybackState
import com.dalvevan.chromecast.R
import com.flyco.tablayout.CommonTabLayout
import device.DeviceEvent2
import device.DeviceInfo
import device.DeviceStatus
import devicelist.DeviceRegistry
import localcast.LocalSessionInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioBrowseActivityTest {

    @Before
    fun setUp() {
        AudioStore.install()
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun cleanUp() {
        // The registry, session handlers and cast controller are singletons, so a TV or media item
        // from one test would carry into the next.
        DeviceRegistry.devices.clear()
        DeviceRegistry.selection = null
        PlaybackTracker.sessionHandlers.clear()
        CastController.castController.sessions.clear()
        CastController.castController.currentMediaId = null
    }

    private fun openFromHome(): AudioBrowseActivity {
        // A bare activity serves as the home that the view model starts the screen from.
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        HomeViewModel().onHomeItemClicked(home, HomeItem.ALBUM_AUDIO, null)
        val intent = shadowOf(home).nextStartedActivity
        val screen = Robolectric.buildActivity(AudioBrowseActivity::class.java, intent).setup().get()
        // The library loads off the main thread and is posted back to it.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.songListFragment.songs.isNotEmpty() || screen.findViewById<View>(R.id.tv_no_content).visibility == View.VISIBLE) return screen
            Thread.sleep(20)
        }
        return screen
    }

    /**
     * Zero measure specs are UNSPECIFIED, and a 4000 px tall layout makes every row a child;
     * returns the text of view id in each row, in display order.
     */
    private fun RecyclerView.rows(id: Int = R.id.tv_title): List<String> {
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /**
     * Clicks the tab's view, runs the main looper so the pager switches, then returns the list
     * inside that tab's fragment.
     */
    private fun AudioBrowseActivity.list(tab: Int, id: Int): RecyclerView {
        (findViewById<CommonTabLayout>(R.id.tl_category).getChildAt(tab)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return fragments[tab].requireView().findViewById(id)
    }

    @Test
    fun theHomeTileOpensTheTabsOfSongsAlbumsAndArtistsAndAnAlbumOpensItsSongs() {
        // b.mp3 is by Ann and a.mp3 by the "<unknown>" artist, both on album "Blue".
        AudioStore.album(1, "Blue", "Ann")
        AudioStore.artist(5, "Ann")
        AudioStore.artist(6, "<unknown>")
        AudioStore.song(1, "b.mp3", albumId = 1, artistId = 5, artist = "Ann")
        AudioStore.song(2, "a.mp3", albumId = 1, artistId = 6, artist = "<unknown>")
        val screen = openFromHome()

        val tabs = screen.findViewById<CommonTabLayout>(R.id.tl_category)
        assertEquals(listOf("Songs", "Albums", "Artists"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        val songs = screen.list(0, R.id.rv_song_list)
        // Songs sort by title, so a.mp3 comes first although it was added second.
        assertEquals(listOf("a.mp3", "b.mp3"), songs.rows())
        // The "<unknown>" artist shows as "Unknown artist" in the song rows.
        assertEquals(listOf("Unknown artist", "Ann"), songs.rows(R.id.tv_artist))
        assertEquals(listOf("Blue"), screen.list(1, R.id.rv_album_list).rows())
        // Clicking a tab moves the pager to that page.
        assertEquals(1, screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_fragments).currentItem)
        // The Artists tab shows the "<unknown>" name as stored, ahead of "Ann".
        assertEquals(listOf("<unknown>", "Ann"), screen.list(2, R.id.rv_artist_list).rows())

        screen.list(1, R.id.rv_album_list).getChildAt(0).performClick()
        val albumScreen = Robolectric.buildActivity(AlbumSongListActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals("Blue", albumScreen.findViewById<TextView>(R.id.tv_album_title).text.toString())
        val albumSongs = albumScreen.findViewById<RecyclerView>(R.id.rv_song_list)
        // The album's songs are numbered in two digits from 01.
        assertEquals(listOf("01", "02"), albumSongs.rows(R.id.tv_seq))
        assertEquals(listOf("a.mp3", "b.mp3"), albumSongs.rows())
    }

    @Test
    fun anArtistOpensTheArtistsSongs() {
        AudioStore.album(1, "Blue", "Ann")
        AudioStore.artist(5, "Ann")
        // Positional arguments: album 1, artist 5.
        AudioStore.song(1, "b.mp3", 1, 5)
        AudioStore.song(2, "a.mp3", 1, 5)
        val screen = openFromHome()

        // Ann is the only artist, so row 0 opens her songs.
        screen.list(2, R.id.rv_artist_list).getChildAt(0).performClick()
        val artistScreen = Robolectric.buildActivity(ArtistSongListActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals("Ann", artistScreen.findViewById<TextView>(R.id.tv_artist_title).text.toString())
        assertEquals(listOf("a.mp3", "b.mp3"), artistScreen.findViewById<RecyclerView>(R.id.rv_song_list).rows())
    }

    @Test
    fun anArtistsSongTappedWithNoTvOpensTheConnectScreenAndWithOneIsCast() {
        AudioStore.album(1, "Blue", "Ann")
        AudioStore.artist(5, "Ann")
        AudioStore.song(1, "b.mp3", 1, 5)
        AudioStore.song(2, "a.mp3", 1, 5)
        val screen = openFromHome()
        screen.list(2, R.id.rv_artist_list).getChildAt(0).performClick()
        val artistScreen = Robolectric.buildActivity(ArtistSongListActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // rows() runs only to lay the rows out so getChildAt finds them.
        val songs = artistScreen.findViewById<RecyclerView>(R.id.rv_song_list).apply { rows() }

        // Row 1 is b.mp3, since the rows sort by title.
        songs.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConnectActivity::class.java.name, shadowOf(artistScreen).nextStartedActivity.component!!.className)
        assertEquals(null, CastController.castController.getCurrentMediaItem())

        // A connected device in the registry with a started session s1 is what the tap needs to
        // cast rather than open the Connect screen.
        val tv = DeviceInfo("1", "127.0.0.1", "Living room TV", DeviceStatus.CONNECTED, Any(), DeviceType.CHROMECAST)
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_LIST, null, arrayListOf(tv)))
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_STATUS, DeviceStatus.CONNECTED, tv))
        PlaybackTracker.onSessionStarted("s1", LocalSessionInfo("s1", "Living room TV"), PlaybackState.Status.IDLE, 1.0, false)
        // The same row, tapped again, now casts b.mp3.
        songs.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("b.mp3", CastController.castController.getCurrentMediaItem()!!.title)
    }

    @Test
    fun aPhoneWithoutAudioSaysSo() {
        val screen = openFromHome()
        // With no songs, only the no-content message shows.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_no_content).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cl_content).visibility)
    }

    @Test
    fun withoutStoragePermissionOnlyTheRequestShowsAndNothingLoads() {
        // Takes back the permission setUp granted, before any rows are added.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        AudioStore.album(1, "Blue", "Ann")
        AudioStore.artist(5, "Ann")
        AudioStore.song(1, "b.mp3", 1, 5)
        val screen = openFromHome()

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.no_permission_view).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cl_content).visibility)
        // The songs are in the store, yet none load.
        assertEquals(0, screen.songListFragment.songs.size)
    }

    @Test
    fun tappingASongWithNoTvConnectedOpensTheConnectScreen() {
        AudioStore.album(1, "Blue", "Ann")
        AudioStore.artist(5, "Ann")
        AudioStore.song(1, "b.mp3", 1, 5)
        val screen = openFromHome()

        // rows() lays out the list so the first song row exists to tap.
        screen.list(0, R.id.rv_song_list).apply { rows() }.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConnectActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun withATvConnectedATappedSongIsCastAndItsPlayerOpens() {
        val tv = DeviceInfo("1", "127.0.0.1", "Living room TV", DeviceStatus.CONNECTED, Any(), DeviceType.CHROMECAST)
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_LIST, null, arrayListOf(tv)))
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_STATUS, DeviceStatus.CONNECTED, tv))
        PlaybackTracker.onSessionStarted("s1", LocalSessionInfo("s1", "Living room TV"), PlaybackState.Status.IDLE, 1.0, false)
        AudioStore.album(1, "Blue", "Ann")
        AudioStore.artist(5, "Ann")
        AudioStore.song(1, "b.mp3", 1, 5)
        val screen = openFromHome()

        screen.list(0, R.id.rv_song_list).apply { rows() }.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Song id 1 is b.mp3, the only song; the tap also opens the player screen.
        assertEquals(1L, CastController.castController.getCurrentMediaItem()!!.id)
        assertEquals(VideoAudioPlayActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
