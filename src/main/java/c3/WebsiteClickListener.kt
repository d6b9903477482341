/*
 * Loads a tapped site tile's address into the web view, puts the same address in the address
 * field, then closes the keyboard.
 */
package c3

import android.view.View
import android.widget.EditText
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.dalvevan.chromecast.ui.view.CustomWebView2
import remote.common.ui.BaseRcvAdapter

/** A tapped site tile opens its page and shows its address in the field. */
class WebsiteClickListener(private val activity: WebBrowseActivity) : BaseRcvAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseRcvAdapter, view: View, position: Int) {
        // The cast expects every row of this adapter to be a WebsiteItem.
        val item = adapter.getItem(position) as WebBrowseActivity.WebsiteItem
        activity.findViewCached<CustomWebView2>(R.id.web_view).loadUrl(item.url)
        activity.findViewCached<EditText>(R.id.et_url).setText(item.url)
        // Closes the keyboard in case the address field had focus.
        activity.hideKeyboard()
    }
}
