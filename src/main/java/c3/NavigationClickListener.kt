package c3

import android.view.View
import com.dalvevan.chromecast.ui.WebBrowseActivity

/** The navigation bar takes the taps between its buttons, so they do not reach the page below. */
class NavigationClickListener(private val activity: WebBrowseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
