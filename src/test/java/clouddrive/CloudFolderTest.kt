/*
 * Hosts the cloud folder fragments in activities under Robolectric and points their clients at
 * local HTTP servers. The tests check listing order, paging, folder navigation, casting of a
 * tapped file and the Dropbox sign-out dialog. Host is a small BaseCastActivity that puts a
 * GoogleDriveFolderFragment in fl_folder and records the titles and items the fragment reports.
 * Listings finish on a worker thread, so rows idles the main looper and sleeps until the loading
 * view is gone before reading the list. Tests set client singletons and the sign-in result in
 * AuthActivity.I, and tearDown clears them so no test inherits another's account.
 */
package clouddrive

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.drive.FileItem
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.DriveFolderFragment
import com.dalvevan.chromecast.ui.GoogleDriveFolderFragment
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import common.BaseCastActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import androidx.fragment.app.FragmentActivity
import app.activity.HomeViewModel
import app.util3.HomeItem
import app.eventlog.EventLogger
import android.content.Context
import androidx.fragment.app.DialogFragment
import com.dalvevan.chromecast.ui.view.TitleView
import com.dalvevan.chromecast.ui.DropboxActivity
import com.dalvevan.chromecast.ui.GoogleDriveActivity
import com.dropbox.core.android.AuthActivity
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ssdp.LoopbackNetwork
import java.net.URL

/** The cloud screens' folder pages, hosted as the screens host them, against local servers. */
@RunWith(RobolectricTestRunner::class)
class CloudFolderTest {
    /**
     * A frame with id fl_folder holds the fragment, and two lists keep what the fragment reports
     * through onFolderChanged and castItem.
     */
    class Host : BaseCastActivity() {
        val titles = ArrayList<String>()
        val picked = ArrayList<FileItem>()
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The fragment is looked up by R.id.fl_folder, so the frame must carry that id.
            setContentView(FrameLayout(this).apply { id = R.id.fl_folder })
        }
        override fun createFragment(): DriveFolderFragment = GoogleDriveFolderFragment()
        override fun castItem(mediaItem: FileItem) { picked.add(mediaItem) }
        override fun onFolderChanged(folderName: String) { titles.add(folderName) }
    }

    /**
     * Only the Drive test starts this server; JUnit makes a new test instance, and so a new
     * server, for each test.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        DownloadManager.driveService = null
        app.drive.DropboxController.client = null
        app.drive.DropboxController.authFailed = false
        LoopbackNetwork.cloudDown()
        AuthActivity.I = null
        server.shutdown()
    }

    /**
     * Every request is answered with JSON built from the recorded request, so one lambda can
     * choose the body by query parameters.
     */
    private fun answer(block: (RecordedRequest) -> String) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setHeader("Content-Type", "application/json").setBody(block(request))
        }
    }

    /**
     * The !! fails the test at once if no fragment sits in fl_folder.
     */
    private fun fragment(host: BaseCastActivity) = host.supportFragmentManager.findFragmentById(R.id.fl_folder)!!

    /** Runs the main looper until the shown page has its list (the listing runs on the worker thread). */
    private fun rows(host: BaseCastActivity): List<String> {
        // Up to 200 rounds 20 ms apart, about four seconds in all, before the listing counts as
        // failed.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val view = fragment(host).requireView()
            // The loading view turning GONE marks that the listing has arrived and the adapter
            // holds the rows.
            if (view.findViewById<View>(R.id.iv_loading).visibility == View.GONE) {
                val list = view.findViewById<RecyclerView>(R.id.rv_file_list)
                // Measuring and laying out the list on a 1080 by 1920 area makes it create and
                // attach its rows, which childCount then counts.
                list.measure(0, 0)
                list.layout(0, 0, 1080, 1920)
                // Only attached rows are read, so rows that do not fit in the laid-out area would
                // be left out.
                return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_file_name).text.toString() }
            }
            Thread.sleep(20)
        }
        throw AssertionError("the folder was not listed")
    }

    @Test
    fun driveFolderListsFoldersFirstThenPicturesAndVideosAndOpensTappedFolder() {
        val queries = ArrayList<String>()
        answer { request ->
            val url = request.requestUrl!!
            // Each request is logged as its q and pageToken, where the first page has a null
            // token.
            queries.add(url.queryParameter("q") + " " + url.queryParameter("pageToken"))
            when {
                // Any folder other than root lists as empty, which the tapped-folder check relies
                // on.
                url.queryParameter("q") != "'root' in parents and trashed = false" -> """{"files":[]}"""
                // The first root page carries nextPageToken p2, so the fragment must ask again
                // with that token to get Album.
                url.queryParameter("pageToken") == null -> """{"nextPageToken":"p2","files":[
                    {"id":"t","name":"Trips","mimeType":"application/vnd.google-apps.folder"},
                    {"id":"v","name":"clip.mp4","mimeType":"video/mp4","size":"2048","thumbnailLink":"",
                     "videoMediaMetadata":{"width":1920,"height":1080,"durationMillis":"90500"}},
                    {"id":"n","name":"notes.pdf","mimeType":"application/pdf"},
                    {"id":"b","name":"beach.jpg","mimeType":"image/jpeg"}]}"""
                else -> """{"files":[{"id":"a","name":"Album","mimeType":"application/vnd.google-apps.folder"}]}"""
            }
        }
        server.start()
        // The Drive client's root URL points at the mock server, and the fragment lists through
        // this DownloadManager.driveService.
        DownloadManager.driveService = Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
            .setRootUrl(server.url("/").toString()).setApplicationName("test").build()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.updateFolder("root", "root", false)

        // Folders come first, Album from page two before Trips, then beach.jpg before clip.mp4;
        // notes.pdf is left out.
        assertEquals(listOf("Album", "Trips", "beach.jpg", "clip.mp4"), rows(host))
        assertEquals(listOf("'root' in parents and trashed = false null", "'root' in parents and trashed = false p2"), queries)

        // Tapping a folder opens its page (empty here) and titles the screen with it; back returns.
        val list = fragment(host).requireView().findViewById<RecyclerView>(R.id.rv_file_list)
        // Row 1 is Trips, given the order checked above.
        list.getChildAt(1).performClick()
        assertEquals(emptyList<String>(), rows(host))
        // fl_no_media is shown when a folder lists nothing.
        assertEquals(View.VISIBLE, fragment(host).requireView().findViewById<View>(R.id.fl_no_media).visibility)
        assertEquals("'t' in parents and trashed = false null", queries.last())
        assertEquals("Trips", host.titles.last())
        // Back leaves the Trips page, and the root title is reported again once the looper runs.
        host.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("root", host.titles.last())

        // Tapping a file hands it to the screen to cast.
        rows(host)
        // The rows call above lays out the root list again after back; child 3 is clip.mp4.
        fragment(host).requireView().findViewById<RecyclerView>(R.id.rv_file_list).getChildAt(3).performClick()
        val video = host.picked.single()
        assertEquals("v", video.id)
        // The duration is the durationMillis string parsed to 90500, and the width comes from
        // videoMediaMetadata.
        assertEquals(90500L, video.duration)
        assertEquals(1920, video.width)
    }

    @Test
    fun googleDriveOpensAndAsksForTheSignIn() {
        val drive = Robolectric.buildActivity(GoogleDriveActivity::class.java).setup().get()
        // Opening the screen starts an activity for result with request code 111, and the screen
        // stays open while it waits.
        assertEquals(111, shadowOf(drive).nextStartedActivityForResult.requestCode)
        assertFalse(drive.isFinishing)
    }

    @Test
    fun fromTheStartDropboxListsEveryPageAndCastsTheTappedVideoToTheTv() {
        // 3000 bytes counting up and wrapping, so a shifted or cut download fails the byte
        // comparison.
        val video = ByteArray(3000) { it.toByte() }
        val bodies = ArrayList<String>()
        // Builds one file entry's JSON; every file claims size 3000 to match the download body.
        val entry = { name: String -> """{".tag":"file","name":"$name","id":"id:$name","path_lower":"/${name.lowercase()}","path_display":"/$name",
            "client_modified":"2020-01-01T00:00:00Z","server_modified":"2020-01-01T00:00:00Z","rev":"0123456789abc","size":3000}""" }
        val cloud = LoopbackNetwork.cloudServer { request ->
            bodies.add(request.path + " " + request.body.readUtf8())
            when (request.path) {
                "/2/files/list_folder" -> MockResponse().setBody("""{"cursor":"c1","has_more":true,"entries":[
                    {".tag":"folder","name":"Camera","id":"id:1","path_lower":"/camera","path_display":"/Camera"},${entry("a.MP4")}]}""")
                "/2/files/list_folder/continue" -> MockResponse().setBody("""{"cursor":"c2","has_more":false,"entries":[${entry("b.jpg")},${entry("c.txt")}]}""")
                "/2/files/download" -> MockResponse().setHeader("Dropbox-API-Result", entry("a.MP4").replace("\n", "")).setBody(Buffer().write(video))
                else -> MockResponse().setResponseCode(404)
            }
        }
        // use closes the TV connection when the block ends, even if an assertion fails.
        LoopbackNetwork.connectTv().use { tv ->
            // The Dropbox sign-in's answer, as its screen leaves it.
            AuthActivity.I = Intent().putExtra("ACCESS_TOKEN", "t").putExtra("ACCESS_SECRET", "t").putExtra("UID", "u")
            // A plain FragmentActivity serves as the home; the Dropbox tile is clicked through
            // HomeViewModel, and the intent it starts opens DropboxActivity.
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            HomeViewModel().onHomeItemClicked(home, HomeItem.DROPBOX, null)
            val screen = Robolectric.buildActivity(DropboxActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

            // Both pages are listed with the Camera folder first; c.txt is left out and the
            // upper-case a.MP4 still counts as a video.
            assertEquals(listOf("Camera", "a.MP4", "b.jpg"), rows(screen))
            // The first call lists the root, and the second continues with the cursor c1 taken
            // from the first answer.
            assertTrue(bodies[0], bodies[0].startsWith("/2/files/list_folder {\"path\":\"\""))
            assertEquals("/2/files/list_folder/continue {\"cursor\":\"c1\"}", bodies[1])

            // Row 1 is a.MP4, and tapping it casts it to the connected TV.
            fragment(screen).requireView().findViewById<RecyclerView>(R.id.rv_file_list).getChildAt(1).performClick()
            // The URL the TV was given must serve exactly the bytes of the download.
            assertArrayEquals(video, URL(tv.castUrl()).readBytes())
        }
        cloud.shutdown()
    }

    @Test
    fun dropboxLogOutAsksWithTheAccountsNameAndOnlyConfirmSignsOutAndCloses() {
        val cloud = LoopbackNetwork.cloudServer { request ->
            when (request.path) {
                "/2/users/get_current_account" -> MockResponse().setBody("""{"account_id":"dbid:${"a".repeat(35)}",
                    "name":{"given_name":"Ann","surname":"Lee","familiar_name":"Ann","display_name":"Ann Lee","abbreviated_name":"AL"},
                    "email":"ann@example.com","email_verified":true,"disabled":false,"locale":"en","referral_link":"r","is_paired":false,
                    "account_type":{".tag":"basic"},"root_info":{".tag":"user","root_namespace_id":"1","home_namespace_id":"1"}}""")
                "/2/files/list_folder" -> MockResponse().setBody("""{"cursor":"c","has_more":false,"entries":[]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // The sign-in result is set before the screen opens so the screen stores a credential
        // under SP_CREDENTIAL in the dbx preferences.
        AuthActivity.I = Intent().putExtra("ACCESS_TOKEN", "t").putExtra("ACCESS_SECRET", "t").putExtra("UID", "u")
        val screen = Robolectric.buildActivity(DropboxActivity::class.java).setup().get()
        val prefs = screen.getSharedPreferences("dbx", Context.MODE_PRIVATE)
        assertFalse(prefs.getString("SP_CREDENTIAL", "").isNullOrEmpty())
        // The title bar's right text is the Log out button.
        val logOut = screen.findViewById<TitleView>(R.id.title_view).rightText
        assertEquals(View.VISIBLE, logOut.visibility)
        /** Taps Log out and waits for the sign-out dialog, named by the account looked up. */
        val ask = {
            logOut.performClick()
            var dialog: DialogFragment? = null
            repeat(200) {
                // Once found, the dialog is kept while the remaining rounds keep idling. It is
                // tagged with the display name from get_current_account, so finding it shows that
                // the account lookup answered.
                shadowOf(Looper.getMainLooper()).idle()
                dialog = dialog ?: screen.supportFragmentManager.findFragmentByTag("Ann Lee") as DialogFragment?
                if (dialog == null) Thread.sleep(20)
            }
            dialog!!.requireView()
        }

        // Cancel closes the dialog and keeps both the screen and the stored credential.
        ask().findViewById<View>(R.id.tv_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.supportFragmentManager.findFragmentByTag("Ann Lee"))
        // The event log is checked newest first: the close event, then the show before it.
        assertEquals(listOf("dropbox_sign_out_pop_close", "dropbox_sign_out_pop_show"), EventLogger.logList.take(2).map { it.eventId })
        assertFalse(screen.isFinishing)
        assertFalse(prefs.getString("SP_CREDENTIAL", "").isNullOrEmpty())

        // A second ask opens a new dialog; OK signs out, clears the credential and finishes the
        // screen.
        ask().findViewById<View>(R.id.tv_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertTrue(prefs.getString("SP_CREDENTIAL", "").isNullOrEmpty())
        // Signed out for good: reopened, the screen does not sign in again with the earlier sign-in's result.
        Robolectric.buildActivity(DropboxActivity::class.java).setup()
        assertTrue(prefs.getString("SP_CREDENTIAL", "").isNullOrEmpty())
        cloud.shutdown()
    }
}
