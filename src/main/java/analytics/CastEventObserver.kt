package analytics

import androidx.lifecycle.Observer
import com.dalvevan.chromecast.ui.DropboxActivity
import remote.common.media.MediaItem

/** A finished Dropbox download: its dialog closes and the cached file is cast, with the time the download took. */
class CastEventObserver(private val activity: DropboxActivity) : Observer<MediaItem> {
    override fun onChanged(value: MediaItem) {
        val duration = if (activity.downloadStartTime == 0L) 0L else System.currentTimeMillis() - activity.downloadStartTime
        activity.downloadInProgress = false
        activity.downloadStartTime = 0L
        activity.progressDialog?.dismissDialog()
        activity.progressDialog = null
        activity.onDownloadComplete(value, duration)
    }
}
