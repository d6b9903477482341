/*
 * Robolectric tests that drive the IPTV screens end to end: adding a playlist address, parsing a
 * playlist into saved channels, searching and tapping channels, renaming and deleting playlists,
 * and casting channels to a loopback DLNA TV. The parse helper writes playlist text to the cache
 * directory and starts the parser screen on it as a local file. waitFor polls a condition while
 * moving real time and the main looper, since parsing, search and casting finish on other threads.
 * Tests seed the DAO singletons and set AdManager.iptvFreeUseCount before acting. A parser screen
 * must be finishing before its started intent is taken to open the channel list.
 */
package com.dalvevan.chromecast.iptv

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.ads2.AdManager
import com.dalvevan.chromecast.ui.ConnectActivity
import com.dalvevan.chromecast.ui.ProActivity
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.iptv.bean.M3UItem
import com.dalvevan.chromecast.iptv.bean.UrlListItem
import com.dalvevan.chromecast.iptv.db.ChannelDataDao
import com.dalvevan.chromecast.iptv.db.UrlListDao
import com.dalvevan.chromecast.iptv.page.ChannelActivity
import com.dalvevan.chromecast.iptv.page.IPTVPlayListActivity
import com.dalvevan.chromecast.iptv.page.IPTVPlayerActivity
import com.dalvevan.chromecast.iptv.page.ParseActivity
import com.dalvevan.chromecast.iptv.view.AddNewPlaylistDialog
import com.dalvevan.chromecast.iptv.view.DeleteConfirmDialog
import com.dalvevan.chromecast.iptv.view.RenamePlaylistDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import ssdp.LoopbackTv
import ssdp.LoopbackTvs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class IptvScreensTest {

    /**
     * The application context, used for the cache directory that parse writes into and for
     * building intents.
     */
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Polls done until it is true or about 10 s of wall time pass; on timeout it returns quietly,
     * so the assertion after it reports the failure. Each round sleeps 20 ms of real time so
     * background threads can progress, then runs the main-looper work due within the next 20 ms.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // Moves the clock too: a drawn screen holds the queue until its next frame.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Returns the started parser screen together with the file path. That path is the playlist's
     * URL, so tests look the saved playlist up by it; the name extra "Mine" is the name the saved
     * playlist is expected to carry.
     */
    private fun parse(text: String, name: String): Pair<ParseActivity, String> {
        val file = File(context.cacheDir, name)
        file.writeText(text)
        val intent = Intent(context, ParseActivity::class.java)
            .putExtra("IPTV_PARSE_NAME", "Mine")
            .putExtra("IPTV_PARSE_URL", file.path)
            .putExtra("IPTV_PARSE_TYPE", "local_file")
        // setup() takes the screen through create, start and resume, so parsing has begun when
        // this returns.
        return Robolectric.buildActivity(ParseActivity::class.java, intent).setup().get() to file.path
    }

    @Test
    fun addDialogChecksTheUrlAndOpensTheParser() {
        // A saved address gives the duplicate check something to match.
        UrlListDao.db.urlListDao().insert(UrlListItem().apply { url = "http://127.0.0.1/old.m3u" })
        val activity = Robolectric.buildActivity(IPTVPlayListActivity::class.java).setup().get()
        activity.binding.playlistAdd.performClick()
        // Runs the posted fragment transaction so the dialog can be found by its tag.
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("add_playlist") as AddNewPlaylistDialog
        val binding = dialog.binding!!
        // Each rejected input leaves the dialog open with its error: an empty address and a .txt
        // address get url_error, and the address saved above gets duplicate_error.
        for ((url, error) in listOf("" to R.string.url_error, "http://127.0.0.1/list.txt" to R.string.url_error,
                "http://127.0.0.1/old.m3u" to R.string.duplicate_error)) {
            binding.addNewEditUrl.setText(url)
            binding.addNewOk.performClick()
            assertEquals(activity.getString(error), binding.addNewError.text.toString())
        }
        // An extension in capitals is accepted, as the start of the parser below shows.
        binding.addNewEditUrl.setText("http://127.0.0.1/new.M3U8")
        // An edit takes the error away.
        assertEquals(View.GONE, binding.addNewError.visibility)
        binding.addNewOk.performClick()
        // An accepted address starts the parser with the address as its name and the type "url".
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ParseActivity::class.java.name, started.component!!.className)
        assertEquals("http://127.0.0.1/new.M3U8", started.getStringExtra("IPTV_PARSE_NAME"))
        assertEquals("url", started.getStringExtra("IPTV_PARSE_TYPE"))
    }

    @Test
    fun theAddDialogsFieldShowsItsFocusedLookWhileItHasFocus() {
        val activity = Robolectric.buildActivity(IPTVPlayListActivity::class.java).setup().get()
        activity.binding.playlistAdd.performClick()
        ShadowLooper.idleMainLooper()
        val binding = (activity.supportFragmentManager.findFragmentByTag("add_playlist") as AddNewPlaylistDialog).binding!!
        binding.addNewEditUrl.requestFocus()
        // The focused look is checked through isSelected, which follows focus from one field to
        // the other.
        assertEquals(true, binding.addNewEditUrl.isSelected)
        binding.addNewEditName.requestFocus()
        assertEquals(false, binding.addNewEditUrl.isSelected)
        assertEquals(true, binding.addNewEditName.isSelected)
    }

    @Test
    fun parsedPlaylistIsSavedAndItsChannelsOpen() {
        // Two entries: "One" with a group-title attribute and "Two" with none.
        val (activity, path) = parse("#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1/1\n#EXTINF:-1,Two\nhttp://127.0.0.1/2\n", "ok.m3u")
        // The parser screen finishes itself once the playlist is saved.
        waitFor { activity.isFinishing }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChannelActivity::class.java.name, started.component!!.className)
        assertEquals(path, started.getStringExtra("IPTV_URL"))
        // channerCount counts the parsed entries: two here.
        assertEquals(2, UrlListDao.db.urlListDao().getByUrl(path)!!.channerCount)
        assertEquals("Mine", UrlListDao.db.urlListDao().getByUrl(path)!!.urlName)

        val channels = Robolectric.buildActivity(ChannelActivity::class.java, started).setup().get()
        // With no search text the channels show in file order.
        assertEquals(listOf("One", "Two"), channels.displayedChannels.map { it.channelName })
        // The search runs on its own thread 300 ms after the last key; names starting with the keyword come first.
        val search = { text: String, expected: List<String> ->
            channels.binding.channelSearchBar.setText(text)
            waitFor { channels.displayedChannels.map { it.channelName } == expected }
            assertEquals(expected, channels.displayedChannels.map { it.channelName })
        }
        // Matching ignores case and takes any position: "T" matches only "Two"; "O" matches "One"
        // at its start and "Two" inside, with "One" first; "w" matches "Two"; an empty keyword
        // brings back both in file order.
        search("T", listOf("Two"))
        search("O", listOf("One", "Two"))
        search("w", listOf("Two"))
        search("", listOf("One", "Two"))
        // A tap casts the channel through its handler: past the free casts and unpaid it opens the Pro page;
        // with free casts left and no TV, the Connect screen.
        val list = channels.binding.chanelRcv
        // Measures and lays out the list at 1080 x 1920 so its view holders exist, then returns
        // the row at adapter position 1, "Two"; it runs again before each tap.
        val row = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(1)!!.itemView
        }
        // nextStartedActivity takes started intents in order, so each assertion below reads the
        // one its own tap started.
        AdManager.iptvFreeUseCount = 0
        row().performClick()
        assertEquals(ProActivity::class.java.name, shadowOf(channels).nextStartedActivity.component!!.className)
        AdManager.iptvFreeUseCount = 3
        row().performClick()
        assertEquals(ConnectActivity::class.java.name, shadowOf(channels).nextStartedActivity.component!!.className)
    }

    @Test
    fun inputThatIsNoPlaylistShowsTheFailureAndSavesNothing() {
        // HTML text has no #EXTM3U header, so the parse fails.
        val (activity, path) = parse("<html>not found</html>", "bad.m3u")
        waitFor { activity.binding.parseFail.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.playlist_parse_failed), activity.binding.strParseFail.text.toString())
        assertEquals(View.GONE, activity.binding.parseLoadingState.visibility)
        // A failed parse saves no playlist under the file's path.
        assertNull(UrlListDao.db.urlListDao().getByUrl(path))

        // A web address on loopback port 1, with no name or type extras; reading it is expected to
        // fail with errorStatus "read error".
        val intent = Intent(context, ParseActivity::class.java).putExtra("IPTV_PARSE_URL", "http://127.0.0.1:1/list.m3u")
        val web = Robolectric.buildActivity(ParseActivity::class.java, intent).setup().get()
        waitFor { web.binding.parseFail.visibility == View.VISIBLE }
        assertEquals("read error", web.errorStatus)
        // Retry records parseAction "retry" and shows the loading state again at once, without
        // waiting for the new read.
        web.binding.parseRetry.performClick()
        assertEquals("retry", web.parseAction)
        assertEquals(View.VISIBLE, web.binding.parseLoadingState.visibility)
    }

    @Test
    fun aWebAddressWithoutAHostShowsTheFailure() {
        // An address with an empty host ends in the same "read error" as a failed read.
        val intent = Intent(context, ParseActivity::class.java).putExtra("IPTV_PARSE_URL", "http://:8080/list.m3u")
        val web = Robolectric.buildActivity(ParseActivity::class.java, intent).setup().get()
        waitFor { web.binding.parseFail.visibility == View.VISIBLE }
        assertEquals("read error", web.errorStatus)
    }

    @Test
    fun playlistTapReparsesStaleWebListsAndOpensOthersChannels() {
        val activity = Robolectric.buildActivity(IPTVPlayListActivity::class.java).setup().get()
        // With updateTime 1, a web list is sent back to the parser with IPTV_PARSE_SOURCE
        // "update"; a local path with the same time opens its channels directly.
        activity.openPlaylist(UrlListItem().apply { url = "http://127.0.0.1/web.m3u"; updateTime = 1L })
        assertEquals("update", shadowOf(activity).nextStartedActivity.getStringExtra("IPTV_PARSE_SOURCE"))
        activity.openPlaylist(UrlListItem().apply { url = "/sdcard/local.m3u"; updateTime = 1L })
        assertEquals(ChannelActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun playlistMenuRenamesAndDeletes() {
        val url = "http://127.0.0.1/menu.m3u"
        // The playlist and one channel under its URL are seeded so the delete below can be checked
        // to remove both.
        UrlListDao.db.urlListDao().insert(UrlListItem().apply { this.url = url; urlName = "Old" })
        ChannelDataDao.db.channelDataDao().insertAll(arrayListOf(M3UItem().apply { m3uUrl = url }))
        val activity = Robolectric.buildActivity(IPTVPlayListActivity::class.java).setup().get()
        val item = activity.playlists.first { it.url == url }
        // Each round reopens the menu and the rename dialog; the blank name goes first, and only
        // "New" is expected to remain in both the database and the screen's list.
        for (name in listOf("  ", "New")) {
            // The add button only anchors the popup; the item passed decides which playlist the
            // menu acts on.
            activity.showMenu(activity.binding.playlistAdd, item)
            activity.menuPopup!!.contentView.findViewById<View>(R.id.btnRenamePlaylist).performClick()
            ShadowLooper.idleMainLooper()
            val rename = activity.supportFragmentManager.findFragmentByTag("rename_playlist") as RenamePlaylistDialog
            rename.requireView().findViewById<android.widget.EditText>(R.id.edit_rename_name).setText(name)
            rename.requireView().findViewById<View>(R.id.btn_go_rename).performClick()
            ShadowLooper.idleMainLooper()
        }
        assertEquals("New", UrlListDao.db.urlListDao().getByUrl(url)!!.urlName)
        assertEquals("New", activity.playlists.first { it.url == url }.urlName)

        activity.showMenu(activity.binding.playlistAdd, item)
        activity.menuPopup!!.contentView.findViewById<View>(R.id.btnDeletePlaylist).performClick()
        ShadowLooper.idleMainLooper()
        (activity.supportFragmentManager.findFragmentByTag("delete_playlist") as DeleteConfirmDialog).onConfirm()
        assertNull(UrlListDao.db.urlListDao().getByUrl(url))
        // Deleting a playlist also removes its channels and its row in the screen's list.
        assertEquals(0, ChannelDataDao.db.channelDataDao().getChannelsByUrl(url).size)
        assertEquals(null, activity.playlists.firstOrNull { it.url == url })
    }

    @Test
    fun withATvConnectedATappedChannelIsCastAndThePlayersStepsCastTheNextAndPreviousOnes() {
        // use closes the loopback TV servers when the block ends, even if an assertion fails.
        LoopbackTvs(listOf(LoopbackTv("urn:schemas-upnp-org:device:MediaRenderer:1", "tv-1", "Bedroom TV", "Philips", "PUS8505"))).use { tv ->
            tv.connect("Bedroom TV")
            // Stream addresses point at loopback port 9; only the titles the TV receives are
            // checked.
            val (parse, _) = parse("#EXTM3U\n#EXTINF:-1,One\nhttp://127.0.0.1:9/one.m3u8\n#EXTINF:-1,Two\nhttp://127.0.0.1:9/two.m3u8\n", "tv.m3u")
            waitFor { parse.isFinishing }
            val channels = Robolectric.buildActivity(ChannelActivity::class.java, shadowOf(parse).nextStartedActivity).setup().get()
            val list = channels.binding.chanelRcv
            // Three free casts left, so the tap casts instead of opening the Pro page.
            AdManager.iptvFreeUseCount = 3
            // Channels load after the screen is set up, so layout is retried until row 0 has a
            // view holder.
            waitFor {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                list.findViewHolderForAdapterPosition(0) != null
            }
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val player = Robolectric.buildActivity(IPTVPlayerActivity::class.java, shadowOf(channels).nextStartedActivity).setup().get()
            // The channel the TV was told to play, by the title its SetAVTransportURI carries.
            val cast = { n: Int ->
                waitFor { tv.soapCalls.count { it.first == "SetAVTransportURI" } >= n }
                tv.soapCalls.last { it.first == "SetAVTransportURI" }.second.substringAfter("dc:title&gt;").substringBefore("&lt;")
            }
            assertEquals("One", cast(1))
            // The TV reports PLAYING: the screen follows the cast and the free cast is counted.
            waitFor { player.hasPlayed }
            assertEquals("Casting to Bedroom TV", player.binding.titleView.title.text.toString())
            // The played cast is counted in the preference SP_IPTV_FREE_COUNT: one after this
            // first play.
            assertEquals(1, AdManager.spUtils.prefs.getInt("SP_IPTV_FREE_COUNT", 0))

            // Next shows "Two" and sends a second SetAVTransportURI; previous then sends a third,
            // back to "One".
            player.binding.playerNext.performClick()
            assertEquals("Two", player.binding.playerTitle.text.toString())
            assertEquals("Two", cast(2))
            player.binding.playerPrev.performClick()
            assertEquals("One", cast(3))
        }
    }

}
