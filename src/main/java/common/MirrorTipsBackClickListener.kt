package common

import android.app.Activity
import android.view.View

/** The mirror tips' back arrow: closes the screen. */
class MirrorTipsBackClickListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
