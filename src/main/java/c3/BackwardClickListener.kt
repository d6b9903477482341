/*
 * Goes back one page in the browser's web view, then refreshes the navigation buttons.
 */
package c3

import android.view.View
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.dalvevan.chromecast.ui.view.CustomWebView2

/** One step back in the page history. */
class BackwardClickListener(private val activity: WebBrowseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewCached<CustomWebView2>(R.id.web_view).goBack()
        // Redraws the back and forward buttons for the new history position.
        activity.updateNavButtons()
    }
}
