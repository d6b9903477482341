/*
 * Robolectric tests for the video tool. Each test adds rows to the shared TestMediaStore.rows and
 * opens VideoBrowseActivity through openVideoTool. It then checks the grouping held in
 * viewModel.mediaGroup and what the screen shows: the tab strip, each album's grid found through
 * fragmentMap, the empty view and the no-permission view.
 */
package com.dalvevan.chromecast.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util3.HomeItem
import com.dalvevan.chromecast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoBrowseActivityTest {

    /**
     * Builds one video row keyed by MediaStore column names. The default duration of 125000 ms is
     * 125 s, which the grid shows as 02:05.
     */
    private fun video(id: Long, album: String, size: Int = 5000, duration: Long = 125000L) = mapOf<String, Any>(
        "_id" to id, "_data" to "/sdcard/Movies/$id.mp4", "_display_name" to "$id.mp4", "album" to album,
        "mime_type" to "video/mp4", "_size" to size, "date_added" to 1700000000, "duration" to duration,
        "width" to 1280, "height" to 720
    )

    /**
     * TestMediaStore.rows outlives a test, so rows left by an earlier test would show up here as
     * extra videos.
     */
    @Before
    fun emptyMediaStore() = TestMediaStore.rows.clear()

    /**
     * The lambda is the check openTool is given: it holds once the view model has a mediaGroup.
     * granted says whether storage access is given.
     */
    private fun openVideoTool(granted: Boolean = true) =
        TestMediaStore.openTool<VideoBrowseActivity>(HomeItem.ALBUM_VIDEO, granted) { it.viewModel.mediaGroup != null }

    /**
     * fragmentMap is keyed by tab label, and the !! fails the test when that album has no page.
     */
    private fun grid(activity: VideoBrowseActivity, album: String): RecyclerView =
        activity.fragmentMap[album]!!.requireView().findViewById(R.id.rv_grid)

    @Test
    fun theVideoToolListsThePhonesVideosByAlbumWithTheirLength() {
        TestMediaStore.rows += video(1, "Camera")
        TestMediaStore.rows += video(2, "Camera")
        // 3725000 ms is 3725 s, that is 1 h 2 min 5 s, so this length needs the hour field.
        TestMediaStore.rows += video(3, "WhatsApp", duration = 3725000L)
        val activity = openVideoTool()

        assertEquals(listOf("All videos", "Camera", "WhatsApp"), activity.viewModel.mediaGroup!!.getCategories())
        assertEquals(listOf("All videos", "Camera", "WhatsApp"), (0 until activity.binding.tlCategory.childCount).map { (activity.binding.tlCategory.getChildAt(it) as TextView).text.toString() })
        assertEquals(View.GONE, activity.findViewCached(R.id.pb_loading)!!.visibility)
        val grid = grid(activity, "All videos")
        assertEquals(3, grid.adapter!!.itemCount)
        // Durations are read in adapter order, giving 02:05 for each 125 s Camera video and
        // 01:02:05 for the WhatsApp one.
        val durations = (0..2).map { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_duration).text }
        assertEquals(listOf("02:05", "02:05", "01:02:05"), durations.map { it.toString() })
    }

    @Test
    fun anAlbumsTabShowsThatAlbum() {
        TestMediaStore.rows += video(1, "Camera")
        TestMediaStore.rows += video(2, "WhatsApp")
        val activity = openVideoTool()

        // Child 2 of the tab strip is WhatsApp, after All videos and Camera.
        activity.binding.tlCategory.getChildAt(2).performClick()
        // Runs the posted page change before the pager is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.binding.vpFragments.currentItem)
        assertEquals(1, grid(activity, "WhatsApp").adapter!!.itemCount)
    }

    @Test
    fun emptyAndZeroLengthVideosAreLeftOutAndOnesWithoutAlbumAreOnlyInAllVideos() {
        TestMediaStore.rows += video(1, "")
        // A size of 0 and a duration of 0 each keep a video out. Only the album-less video is
        // left, and it adds no tab of its own.
        TestMediaStore.rows += video(2, "Camera", size = 0)
        TestMediaStore.rows += video(3, "Camera", duration = 0L)
        val activity = openVideoTool()

        assertEquals(listOf("All videos"), activity.viewModel.mediaGroup!!.getCategories())
        assertEquals(1, grid(activity, "All videos").adapter!!.itemCount)
    }

    @Test
    fun withNoVideosTheScreenSaysSo() {
        val activity = openVideoTool()

        assertEquals(View.VISIBLE, activity.binding.llNoVideo.visibility)
        assertTrue(activity.findViewCached(R.id.tv_no_media)!!.isShown)
    }

    @Test
    fun withoutStoragePermissionNothingIsRead() {
        TestMediaStore.rows += video(1, "Camera")
        val activity = openVideoTool(granted = false)

        // Without permission nothing is grouped, so mediaGroup stays null and the content is
        // hidden.
        assertNull(activity.viewModel.mediaGroup)
        assertEquals(View.VISIBLE, activity.findViewCached(R.id.no_permission_view)!!.visibility)
        assertEquals(View.GONE, activity.findViewCached(R.id.cl_content)!!.visibility)
    }

    @Test
    fun aTappedVideoWithNoTvConnectedOpensTheConnectScreen() {
        TestMediaStore.rows += video(1, "Camera")
        val activity = openVideoTool()
        // Without this layout pass the RecyclerView has no child views, and getChildAt(0) would be
        // null.
        grid(activity, "All videos").apply { measure(0, 0); layout(0, 0, 1080, 1920) }.getChildAt(0).performClick()

        // No TV is connected, so the tap starts ConnectActivity.
        assertEquals(ConnectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
