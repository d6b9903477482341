package c3

import android.widget.EditText
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.WebBrowseActivity
import ki.MiniPlayerHost

/** The keyboard opening starts address editing; closing it ends the editing. */
class MiniPlayerCallback(private val activity: WebBrowseActivity) : MiniPlayerHost.Callback {
    override fun onKeyboardShown() {
        activity.editMode = true
        refresh()
    }

    override fun onKeyboardHidden() {
        activity.findViewCached<EditText>(R.id.et_url).clearFocus()
        activity.editMode = false
        activity.updateUrlText()
        refresh()
    }

    private fun refresh() {
        activity.updateEditControls()
        activity.updateStaticHint()
        activity.updateRefreshButton()
    }
}
