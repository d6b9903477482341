/*
 * Hides the browser's quick cast panel through the activity when its close button is tapped.
 */
package c3

import android.view.View
import com.dalvevan.chromecast.ui.WebBrowseActivity

/** Closes the quick cast panel. */
class QuickCastCloseListener(private val activity: WebBrowseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.hideQuickCast()
    }
}
