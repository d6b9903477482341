package t2

import android.app.Activity
import android.view.View
import com.dalvevan.chromecast.ui.WebBrowseActivity

/**
 * A screen's back arrow (closes the screen) under the name the audio screen uses; on the
 * browser's quick cast panel it casts the video found on the page.
 */
class NavigateBackListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity is WebBrowseActivity) {
            activity.currentItem?.let { activity.castItem(it) }
        } else {
            activity.finish()
        }
    }
}
