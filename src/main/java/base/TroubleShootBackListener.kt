package base

import android.app.Activity
import android.view.View

/** The troubleshoot screen's back arrow: closes the screen. */
class TroubleShootBackListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
