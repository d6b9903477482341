package c3

import android.view.View
import com.dalvevan.chromecast.ui.WebBrowseActivity

/** The title's back arrow closes the browser. */
class TitleBackClickListener(private val activity: WebBrowseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
