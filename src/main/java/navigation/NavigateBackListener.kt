package navigation

import android.app.Activity
import android.view.View

import com.dalvevan.chromecast.ui.compose.activity.ProActivity

/** The settings screen's subscription row: opens the Pro screen. */
class NavigateBackListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ProActivity.launch(activity, "settings")
    }
}
