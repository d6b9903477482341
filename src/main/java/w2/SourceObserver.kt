package w2

import androidx.lifecycle.Observer
import com.dalvevan.chromecast.ui.WebBrowseActivity

/** Each new page: its address goes into the field and the hint, refresh and arrows follow. */
class SourceObserver(private val activity: WebBrowseActivity) : Observer<String> {
    override fun onChanged(value: String) {
        activity.lastUrl = value
        activity.updateUrlText()
        activity.updateStaticHint()
        activity.updateRefreshButton()
        activity.updateNavButtons()
    }
}
