/*
 * Handles an emitted result for one of two activities, chosen by dataType. A dataType of 0
 * refreshes the Dropbox file list. Any other value hands the emitted MediaItem to a Google Photos
 * download task after timing the wait.
 */
package app.chromecast.handlers

import androidx.lifecycle.Observer
import app.ui6.MainThread
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity
import com.dalvevan.chromecast.ui.DropboxActivity
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import remote.common.media.MediaItem

class ActivityResultObserver(private val activity: ChromecastBaseBindingActivity<*>, private val dataType: Int) :
    Observer<Any> {

    override fun onChanged(data: Any) {
        when (dataType) {
            0 -> {
                // This cast only checks the value, which is otherwise unused; a non-Long value
                // throws ClassCastException.
                data as Long
                (activity as DropboxActivity).refreshFiles()
            }
            else -> {
                val item = data as MediaItem
                val photosActivity = activity as GooglePhotosActivity
                photosActivity.pendingDownload = false
                val startTime = photosActivity.downloadStartTime
                // For example, a start of 1000 and a current time of 4000 give 3000 ms, and a
                // start of 0 gives 0. Resetting the start afterwards makes a repeated emission
                // report 0.
                val downloadTime = if (startTime == 0L) 0L
                                   else System.currentTimeMillis() - startTime
                photosActivity.downloadStartTime = 0L
                val task = GooglePhotosDownloadTask(photosActivity, item, downloadTime)
                val handler = MainThread.mainHandler
                // The task runs on this handler after 300 ms.
                handler.postDelayed(task, 300L)
            }
        }
    }
}
