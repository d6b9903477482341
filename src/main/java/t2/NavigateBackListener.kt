package t2

import android.app.Activity
import android.view.View

/** Acts as the back key of the screen. */
class NavigateBackListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
