package w2

import androidx.lifecycle.Observer
import com.dalvevan.chromecast.ui.WebBrowseActivity

/** A new page: the quick cast panel of the last page's video goes. */
class SourceObserver(private val activity: WebBrowseActivity) : Observer<String> {
    override fun onChanged(value: String) {
        activity.hideQuickCast()
    }
}
