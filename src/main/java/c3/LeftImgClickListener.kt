package c3

import android.app.Activity
import android.view.View

/** The title's back arrow closes the screen. */
class LeftImgClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
