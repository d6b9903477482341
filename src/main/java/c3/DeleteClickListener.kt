/*
 * Empties the browser's address field when its delete button is tapped.
 */
package c3

import android.view.View
import android.widget.EditText
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.WebBrowseActivity

/** Clears the address field. */
class DeleteClickListener(private val activity: WebBrowseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only the field's text changes; the loaded page stays as it is.
        activity.findViewCached<EditText>(R.id.et_url).setText("")
    }
}
