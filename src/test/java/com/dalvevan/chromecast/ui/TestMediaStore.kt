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
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import app.activity.HomeViewModel
import app.util3.HomeItem
import com.dalvevan.chromecast.ChromecastApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The phone's media store in the tests: every query answers the rows put in [rows]. */
class TestMediaStore : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val columns = rows.flatMap { it.keys }.distinct().toTypedArray()
        val cursor = MatrixCursor(columns)
        rows.forEach { row -> cursor.addRow(columns.map { row[it] }) }
        return cursor
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        val rows = ArrayList<Map<String, Any>>()

        /**
         * Opens the screen of [tool] the way its home tile does, with or without the storage
         * permission, and waits until [loaded] says the media store was read.
         */
        fun <T : Activity> openTool(tool: HomeItem, granted: Boolean, loaded: (T) -> Boolean): T {
            Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
            val app = ApplicationProvider.getApplicationContext<ChromecastApp>()
            if (granted) shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            val home = Robolectric.setupActivity(ComponentActivity::class.java)
            HomeViewModel().onHomeItemClicked(home, tool, null)
            val intent = shadowOf(home).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<T>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            // The media store is read off the main thread.
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (!granted || loaded(activity)) return activity
                Thread.sleep(20)
            }
            return activity
        }
    }
}
