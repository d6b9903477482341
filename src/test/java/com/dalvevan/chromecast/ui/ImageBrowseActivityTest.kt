/*
 * Checks that the photo tool reads the phone's media store and groups photos into an All photos
 * tab plus one tab per album. Each test fills TestMediaStore.rows with rows built by photo. It
 * then opens the tool through openPhotoTool, which waits for the view model's imageGroup, and
 * reads the tab strip, the pager and each album's grid. The Before step empties the shared rows,
 * so rows from one test never leak into the next.
 */
package com.dalvevan.chromecast.ui

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.util3.HomeItem
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.GridItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageBrowseActivityTest {

    /**
     * Builds one media store row under MediaStore's column names. The display name is the part of
     * the path after the last slash. Size and width default to nonzero values, so a row is kept
     * unless a test sets one of them to zero.
     */
    private fun photo(id: Long, path: String, album: String, size: Int = 1000, width: Int = 640) = mapOf<String, Any>(
        "_id" to id, "_data" to path, "_display_name" to path.substringAfterLast('/'), "bucket_display_name" to album,
        "mime_type" to "image/jpeg", "_size" to size, "date_added" to 1700000000, "width" to width, "height" to 480
    )

    @Before
    fun emptyMediaStore() = TestMediaStore.rows.clear()

    /**
     * Without the permission, openTool returns without waiting, because imageGroup is never
     * expected to load.
     */
    private fun openPhotoTool(granted: Boolean) =
        TestMediaStore.openTool<ImageBrowseActivity>(HomeItem.ALBUM_PHOTO, granted) { it.getViewModel().imageGroup != null }

    private fun gridCount(activity: ImageBrowseActivity, album: String): Int {
        // Grids are looked up by album name. The cast throws if that tab's fragment is not a
        // GridItemFragment.
        val grid = activity.gridFragments[album] as GridItemFragment<*>
        return grid.requireView().findViewById<RecyclerView>(R.id.rv_grid).adapter!!.itemCount
    }

    @Test
    fun thePhotoToolListsThePhonesPhotosByAlbum() {
        TestMediaStore.rows += photo(1, "/sdcard/DCIM/Camera/a.jpg", "Camera")
        TestMediaStore.rows += photo(2, "/sdcard/DCIM/Camera/b.jpg", "Camera")
        TestMediaStore.rows += photo(3, "/sdcard/Pictures/c.jpg", "Pictures")
        val activity = openPhotoTool(granted = true)

        assertEquals(listOf("All photos", "Camera", "Pictures"), activity.getViewModel().imageGroup!!.getCategories())
        // The tab strip must show the same names in the same order as the categories, with All
        // photos first.
        assertEquals(listOf("All photos", "Camera", "Pictures"), (0 until activity.binding.tlCategory.childCount).map { (activity.binding.tlCategory.getChildAt(it) as TextView).text.toString() })
        assertEquals(3, activity.binding.vpFragments.adapter!!.itemCount)
        // All photos holds every kept row: three here, spread across two albums.
        assertEquals(3, gridCount(activity, "All photos"))
        assertEquals(View.GONE, activity.binding.llNoPhotos.visibility)
    }

    @Test
    fun anAlbumsTabShowsThatAlbum() {
        TestMediaStore.rows += photo(1, "/sdcard/DCIM/Camera/a.jpg", "Camera")
        TestMediaStore.rows += photo(2, "/sdcard/Pictures/c.jpg", "Pictures")
        val activity = openPhotoTool(granted = true)

        // Child 2 is the Pictures tab, since index 0 is All photos and index 1 is Camera.
        activity.binding.tlCategory.getChildAt(2).performClick()
        // Idling lets the pager's page change run before currentItem is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.binding.vpFragments.currentItem)
        assertEquals(1, gridCount(activity, "Pictures"))
    }

    @Test
    fun emptyOddAndUnsizedPhotosAreLeftOutAndOnesWithoutAlbumAreOnlyInAllPhotos() {
        // Row by row: the photo with an empty album name stays, but only under All photos. The
        // photos with zero size, zero width, a .TIFF name and a .jp2 name are dropped. That leaves
        // one photo and no album tabs.
        TestMediaStore.rows += photo(1, "/sdcard/a.jpg", "")
        TestMediaStore.rows += photo(2, "/sdcard/b.jpg", "Camera", size = 0)
        TestMediaStore.rows += photo(3, "/sdcard/c.jpg", "Camera", width = 0)
        TestMediaStore.rows += photo(4, "/sdcard/d.TIFF", "Camera")
        TestMediaStore.rows += photo(5, "/sdcard/e.jp2", "Camera")
        val activity = openPhotoTool(granted = true)

        assertEquals(listOf("All photos"), activity.getViewModel().imageGroup!!.getCategories())
        assertEquals(1, gridCount(activity, "All photos"))
    }

    @Test
    fun withNoPhotosTheScreenSaysSo() {
        val activity = openPhotoTool(granted = true)

        assertEquals(View.VISIBLE, activity.binding.llNoPhotos.visibility)
    }

    @Test
    fun withoutStoragePermissionNothingIsReadAndGoToSettingsOpensTheAppsSettings() {
        TestMediaStore.rows += photo(1, "/sdcard/a.jpg", "Camera")
        val activity = openPhotoTool(granted = false)

        // Without permission, imageGroup stays null and the no-permission view replaces the
        // content. Go settings then opens this package's app details page.
        assertNull(activity.getViewModel().imageGroup)
        assertEquals(View.VISIBLE, activity.binding.noPermissionView.visibility)
        assertEquals(View.GONE, activity.binding.clContent.visibility)
        activity.findViewById<View>(R.id.tv_go_settings).performClick()
        val settings = shadowOf(ApplicationProvider.getApplicationContext<ChromecastApp>()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.dalvevan.chromecast", settings.data.toString())
    }
}
