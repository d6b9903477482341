package navigation

import android.app.Activity
import android.view.View

import app.cast.controller.CastController
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import com.dalvevan.chromecast.ui.compose.activity.ProActivity

/** The player's previous button casts the item before the one playing; the settings screen's subscription row opens the Pro screen. */
class NavigateBackListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity is VideoAudioPlayActivity) {
            val current = CastController.castController.getCurrentMediaItem() ?: return
            val previous = activity.playList.getOrNull(activity.playList.indexOfFirst { it.id == current.id } - 1) ?: return
            CastController.castMedia(previous, true)
        } else {
            ProActivity.launch(activity, "settings")
        }
    }
}
