package com.dalvevan.chromecast.ui

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.activity.HomeViewModel
import app.util3.HomeItem
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.GridItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageBrowseActivityTest {

    /** The phone's media store: the rows the test puts in [rows], for any query. */
    class MediaProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(COLUMNS)
            rows.forEach { cursor.addRow(it) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        val COLUMNS = arrayOf("_id", "_data", "_display_name", "bucket_display_name", "mime_type", "_size", "date_added", "width", "height")
        val rows = ArrayList<Array<Any>>()

        fun photo(id: Long, path: String, album: String, size: Int = 1000, width: Int = 640) =
            arrayOf<Any>(id, path, path.substringAfterLast('/'), album, "image/jpeg", size, 1700000000, width, 480)
    }

    @Before
    fun emptyMediaStore() = rows.clear()

    /** Opens the screen the way the home's Photo tool does. */
    private fun openPhotoTool(granted: Boolean): Activity {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val app = ApplicationProvider.getApplicationContext<ChromecastApp>()
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val home = Robolectric.setupActivity(ComponentActivity::class.java)
        HomeViewModel().onHomeItemClicked(home, HomeItem.ALBUM_PHOTO, null)
        val intent = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        // The media store is read off the main thread.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!granted || (activity as ImageBrowseActivity).getViewModel().imageList != null) return activity
            Thread.sleep(20)
        }
        return activity
    }

    private fun gridCount(activity: ImageBrowseActivity, album: String): Int {
        val grid = activity.gridFragments[album] as GridItemFragment<*>
        return grid.requireView().findViewById<RecyclerView>(R.id.rv_grid).adapter!!.itemCount
    }

    @Test
    fun thePhotoToolListsThePhonesPhotosByAlbum() {
        rows += photo(1, "/sdcard/DCIM/Camera/a.jpg", "Camera")
        rows += photo(2, "/sdcard/DCIM/Camera/b.jpg", "Camera")
        rows += photo(3, "/sdcard/Pictures/c.jpg", "Pictures")
        val activity = openPhotoTool(granted = true) as ImageBrowseActivity

        assertEquals(listOf("All photos", "Camera", "Pictures"), activity.getViewModel().imageList!!.getCategories())
        assertEquals("All photos", activity.binding.tvAlbum.text.toString())
        assertEquals(3, activity.binding.vpFragments.adapter!!.itemCount)
        assertEquals(3, gridCount(activity, "All photos"))
        assertEquals(View.GONE, activity.binding.llNoPhotos.visibility)
    }

    @Test
    fun emptyOddAndUnsizedPhotosAreLeftOutAndOnesWithoutAlbumAreOnlyInAllPhotos() {
        rows += photo(1, "/sdcard/a.jpg", "")
        rows += photo(2, "/sdcard/b.jpg", "Camera", size = 0)
        rows += photo(3, "/sdcard/c.jpg", "Camera", width = 0)
        rows += photo(4, "/sdcard/d.TIFF", "Camera")
        rows += photo(5, "/sdcard/e.jp2", "Camera")
        val activity = openPhotoTool(granted = true) as ImageBrowseActivity

        assertEquals(listOf("All photos"), activity.getViewModel().imageList!!.getCategories())
        assertEquals(1, gridCount(activity, "All photos"))
    }

    @Test
    fun withNoPhotosTheScreenSaysSo() {
        val activity = openPhotoTool(granted = true) as ImageBrowseActivity

        assertEquals(View.VISIBLE, activity.binding.llNoPhotos.visibility)
    }

    @Test
    fun withoutStoragePermissionNothingIsReadAndGoToSettingsOpensTheAppsSettings() {
        rows += photo(1, "/sdcard/a.jpg", "Camera")
        val activity = openPhotoTool(granted = false) as ImageBrowseActivity

        assertNull(activity.getViewModel().imageList)
        assertEquals(View.VISIBLE, activity.binding.noPermissionView.visibility)
        assertEquals(View.GONE, activity.binding.clContent.visibility)
        activity.findViewById<View>(R.id.tv_go_settings).performClick()
        val settings = shadowOf(ApplicationProvider.getApplicationContext<ChromecastApp>()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.dalvevan.chromecast", settings.data.toString())
    }
}
