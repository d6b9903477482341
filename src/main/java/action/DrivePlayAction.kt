package action

import android.content.Intent
import com.dalvevan.chromecast.cast.drive.DriveVideoItem
import com.dalvevan.chromecast.ui.GoogleDriveActivity
import com.dalvevan.chromecast.ui.WebPlayActivity

/** Runs after the Drive interstitial: the pending Drive video's player page opens, once. */
class DrivePlayAction(private val activity: GoogleDriveActivity, private val item: DriveVideoItem) : Runnable {
    override fun run() {
        if (!activity.pendingCast) return
        activity.pendingCast = false
        activity.pendingItem = null
        // Play type 2 is Google Drive, as GoogleDriveActivity's own casts name it.
        activity.startActivity(
            Intent(activity, WebPlayActivity::class.java).putExtra("ITEM_TO_PLAY_PARAM", item).putExtra("ITEM_PLAY_TYPE", 2)
        )
    }
}
