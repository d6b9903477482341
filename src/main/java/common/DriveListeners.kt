package common

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import app.drive.FileItem
import clouddrive.DownloadManager
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.DriveFolderFragment
import com.dalvevan.chromecast.ui.GoogleDriveActivity
import remote.common.media.MediaItem

/** The title's back arrow: back to the parent folder, or out of the screen from the top one. */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.onBackPressed()
}

/** The title's right text, shown once signed in: signs Drive out and closes the screen. */
class RightTextClickListener(private val activity: GoogleDriveActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        DownloadManager.driveService = null
        activity.finish()
    }
}

/** A folder's files reach the page that shows the folder. */
class ViewModelObserver(private val activity: GoogleDriveActivity) : Observer<List<FileItem>> {
    override fun onChanged(value: List<FileItem>) {
        (activity.supportFragmentManager.findFragmentById(R.id.fl_folder) as? DriveFolderFragment)?.showFiles(value)
    }
}

/** A finished download: the progress dialog closes and the cached file is cast, with the time the download took. */
class PlaybackObserver(private val activity: GoogleDriveActivity) : Observer<MediaItem?> {
    override fun onChanged(value: MediaItem?) {
        val item = value ?: return
        activity.downloadDialog?.dismissDialog()
        activity.downloadDialog = null
        val duration = if (activity.downloadStartTime == 0L) 0L else System.currentTimeMillis() - activity.downloadStartTime
        activity.isDownloading = false
        activity.downloadStartTime = 0L
        activity.startDownload(item, duration)
    }
}
