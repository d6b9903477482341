package c3

import android.view.View
import app.chromecast.handlers.WebBrowseClickListener
import com.dalvevan.chromecast.ui.WebBrowseActivity

/** One step forward in the page history (WebBrowseClickListener's forward mode). */
class ForwardClickListener(activity: WebBrowseActivity) : View.OnClickListener by WebBrowseClickListener(activity, 1)
