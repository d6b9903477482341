package c3

import android.view.View
import app.drive.FileItem
import app.drive.FileType
import com.dalvevan.chromecast.ui.DriveFolderFragment
import common.BaseCastActivity
import remote.common.ui.BaseRcvAdapter

/** A tapped folder opens in a new page of the screen; a tapped file goes to the screen to cast. */
class FileClickListener(private val fragment: DriveFolderFragment) : BaseRcvAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseRcvAdapter, view: View, position: Int) {
        val item = adapter.getItem(position) as FileItem
        val activity = fragment.requireActivity() as BaseCastActivity
        if (item.type == FileType.Folder) {
            activity.updateFolder(item.id, item.name, true)
        } else {
            activity.castItem(item)
        }
    }
}
