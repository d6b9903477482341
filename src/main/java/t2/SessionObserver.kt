package t2

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.WebBrowseActivity
import hi.MediaItem
import ki.AnimationUtils

/**
 * The videos found on the page: the source button is enabled only when there are some, the first
 * becomes the current item, the open source list is refreshed, and the quick cast panel slides in
 * once for the first find.
 */
class SessionObserver(private val activity: WebBrowseActivity) : Observer<List<MediaItem>> {
    override fun onChanged(value: List<MediaItem>) {
        activity.findViewCached<ImageView>(R.id.iv_web_source).isEnabled = value.isNotEmpty()
        if (value.isEmpty()) {
            return
        }
        activity.markSelected(value)
        activity.currentItem = value[0]
        activity.sourceDialog?.updateItems(value)
        if (activity.isReady) {
            activity.isReady = false
            val panel = activity.findViewCached<ConstraintLayout>(R.id.cl_quick_cast)
            if (panel.visibility == View.GONE) {
                panel.visibility = View.VISIBLE
                AnimationUtils.translate(panel, panel.translationX, 1000f, panel.translationX, 0f, 200L, true)
            }
        }
    }
}
