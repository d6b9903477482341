package player

import app.drive.FileItem
import app.drive.FileType
import com.dalvevan.chromecast.ui.GoogleDriveActivity

/** Runs after a cached Drive file was cast: a video brings the Drive cast interstitial, as a download does. */
class PendingCastRunnable(private val item: FileItem, private val activity: GoogleDriveActivity) : Runnable {
    override fun run() {
        if (item.type == FileType.Video) {
            activity.triggerCastIfNeeded()
        }
    }
}
