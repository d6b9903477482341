package c3

import android.view.View
import app.chromecast.handlers.WebBrowseClickListener
import com.dalvevan.chromecast.ui.WebBrowseActivity

/** The title's back arrow closes the browser (WebBrowseClickListener's mode 0). */
class TitleBackClickListener(activity: WebBrowseActivity) : View.OnClickListener by WebBrowseClickListener(activity, 0)
