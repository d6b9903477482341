package c3

import android.view.View
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.dalvevan.chromecast.ui.view.WebSourceSelectDialog

/**
 * Opens the list of videos found on the page, the one being cast ticked; picking one makes it the
 * current item and is cast. With no videos the tap does nothing.
 */
class WebSourceClickListener(private val activity: WebBrowseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val list = activity.viewModel.getWebSources()
        if (list.isEmpty()) {
            return
        }
        activity.markSelected(list)
        val dialog = WebSourceSelectDialog()
        dialog.saveItems(list)
        dialog.itemClickCallback = { item ->
            dialog.dismiss()
            activity.castItem(item)
        }
        activity.sourceDialog = dialog
        dialog.show(activity.supportFragmentManager, "")
    }
}
