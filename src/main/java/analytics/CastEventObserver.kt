package analytics

import androidx.lifecycle.Observer
import app.chromecast.handlers.DropboxDownloadTask
import app.ui6.MainThread
import com.dalvevan.chromecast.ui.DropboxActivity
import remote.common.media.MediaItem

/** A finished Dropbox download: its dialog closes and the cached file is cast (DropboxDownloadTask), with the time the download took. */
class CastEventObserver(private val activity: DropboxActivity) : Observer<MediaItem> {
    override fun onChanged(value: MediaItem) {
        val duration = if (activity.downloadStartTime == 0L) 0L else System.currentTimeMillis() - activity.downloadStartTime
        activity.downloadInProgress = false
        activity.downloadStartTime = 0L
        // The screen's handler closes the dialog and casts, 300 ms later on the main thread.
        MainThread.mainHandler.postDelayed(DropboxDownloadTask(activity, value, duration), 300L)
    }
}
