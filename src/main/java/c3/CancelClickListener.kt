package c3

import android.view.View
import android.widget.EditText
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.WebBrowseActivity

/** Cancel leaves the address editing: the keyboard closes and the field shows the page again. */
class CancelClickListener(private val activity: WebBrowseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.hideKeyboard()
        activity.findViewCached<EditText>(R.id.et_url).clearFocus()
        activity.editMode = false
        activity.updateUrlText()
        activity.updateEditControls()
        activity.updateStaticHint()
        activity.updateRefreshButton()
    }
}
