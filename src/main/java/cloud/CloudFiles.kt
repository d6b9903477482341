package cloud

import androidx.lifecycle.Observer
import com.dalvevan.chromecast.ui.DropboxActivity

/** The Dropbox controller and the cloud file types under the names the Dropbox screen uses. */
typealias DownloadManager = app.drive.DropboxController

typealias DownloadableMedia = app.drive.FileItem

typealias MediaType = app.drive.FileType

typealias CloudProvider = app.drive.CloudProvider

typealias CloudSource = app.drive.CloudProvider

/** A downloaded cloud video, and a web video: what the Dropbox screen casts. */
typealias CloudFile = com.dalvevan.chromecast.cast.drive.DriveVideoItem

typealias StreamItem = remote.common.media.web.WebsiteMediaItem

/** A download's progress (0..1) shows in its dialog. */
class DownloadStateObserver(private val activity: DropboxActivity) : Observer<Double> {
    override fun onChanged(value: Double) {
        activity.progressDialog?.setProgress(value)
    }
}
