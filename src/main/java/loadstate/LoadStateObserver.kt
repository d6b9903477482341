package loadstate

import android.view.View
import androidx.lifecycle.Observer
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.VideoBrowseActivity

/** Shows the loading view while the videos are read. */
class LoadStateObserver(private val activity: VideoBrowseActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.findViewCached(R.id.pb_loading)!!.visibility = if (value) View.VISIBLE else View.GONE
    }
}
