package c3

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.WebBrowseActivity

/** Search or Done on the keyboard loads what was typed; empty input loads nothing. */
class UrlEditorActionListener(private val activity: WebBrowseActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) {
            return false
        }
        activity.hideKeyboard()
        val input = activity.findViewCached<EditText>(R.id.et_url).text.toString()
        if (input.isEmpty()) {
            return false
        }
        activity.loadInput(input)
        activity.editMode = false
        activity.updateEditControls()
        activity.updateStaticHint()
        activity.updateRefreshButton()
        return true
    }
}
