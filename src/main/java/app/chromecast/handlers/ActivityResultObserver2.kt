/*
 * An observer that reacts to a value according to the type code given at construction, casting
 * both the host activity and the value to what that branch expects. Branch 0 closes out a Dropbox
 * download, measures its duration and posts a DropboxDownloadTask. Branch 1 posts a task for the
 * Google Drive screen. Branch 2 hides the Google Photos loader. Branch 3 refreshes the web-source
 * cache and dialog, and any other code handles player events for the web-play screen.
 */
package app.chromecast.handlers

import android.view.View
import androidx.lifecycle.Observer
import devicelist.CastDeviceType
import devicelist.DeviceRegistry
import app.ui6.MainThread
import app.ui6.Toaster
import cast.player.PlayerEvent
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityGooglePhotosBinding
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity
import com.dalvevan.chromecast.ui.DropboxActivity
import com.dalvevan.chromecast.ui.GoogleDriveActivity
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.dalvevan.chromecast.ui.WebPlayActivity
import remote.common.media.MediaItem

class ActivityResultObserver2 constructor(
    val activity: ChromecastBaseBindingActivity<*>,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A value or activity of the wrong type makes the cast throw ClassCastException,
                // and this holds in every branch.
                val item = value as MediaItem
                val dropboxActivity = activity as DropboxActivity
                dropboxActivity.downloading = false
                // A start time of 0 means no start was recorded, so the duration is 0 rather than
                // the whole epoch time; for example, a start of 1000 with a current time of 4000
                // gives 3000 ms.
                val downloadTime = if (dropboxActivity.downloadStartTime == 0L) 0L else System.currentTimeMillis() - dropboxActivity.downloadStartTime
                // Clears the start so that a later result without a new start also reports 0.
                dropboxActivity.downloadStartTime = 0
                // The task runs on the main handler 300 ms after this call, not immediately.
                MainThread.mainHandler.postDelayed (
                    DropboxDownloadTask(dropboxActivity, item, downloadTime),
                    300L
                )
            }
            1 -> {
                val item = value as MediaItem
                val driveActivity = activity as GoogleDriveActivity
                MainThread.mainHandler.postDelayed (
                    com.adjust.sdk.OooOOo_2(driveActivity, item, 0L, 1), 300L
                )
            }
            2 -> {
                // The value is only type-checked here and is not otherwise used.
                value as Long
                val photosActivity = activity as GooglePhotosActivity
                (photosActivity.binding as ActivityGooglePhotosBinding).ivLoading.visibility = View.GONE
            }
            3 -> {
                value as PlayerEvent<*>
                val webActivity = activity as WebBrowseActivity
                val items = webActivity.sourceList.getItems()
                // Caches the current items first, then pushes them into the source dialog only if
                // one is open.
                WebBrowseActivity.cacheSources(
                    items
                )
                webActivity.sourceDialog?.setItems(items)
            }
            else -> {
                val event = value as PlayerEvent<*>
                val webPlayActivity = activity as WebPlayActivity
                // Both failure events show the same toast message.
                if (event.type == PlayerEvent.EventType.PLAY_ERROR || event.type == PlayerEvent.EventType.TRANSCODE_FAILED) {
                    Toaster.show2(webPlayActivity.getString(R.string.unknown_transcode_error))
                } else if (event.type == PlayerEvent.EventType.TRANSCODE_SUCCESS) {
                    val deviceType = CastDeviceType.CAST
                    // The follow-up task runs only when no cast session is connected.
                    if (!DeviceRegistry.isCastConnected) {
                        webPlayActivity.runOnUiThread(com.applovin.impl.OooOoOO_2(webPlayActivity, deviceType, null, null, 4))
                    }
                }
                // This runs for every event in this branch, including errors and successes.
                webPlayActivity.renderState(event)
            }
        }
    }
}
