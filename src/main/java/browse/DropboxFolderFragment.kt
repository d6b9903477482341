/*
 * Shows one Dropbox folder: once the view exists, the folder is loaded from Dropbox through the
 * drive view model and its file list is observed.
 */
package browse

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.channel.ActivityEventObserver
import app.drive.CloudProvider
import app.drive.FileItem
import com.dalvevan.chromecast.ui.DriveFolderFragment
import drive.DriveFolderViewModel

/** A Dropbox folder's page; the root folder's path is "". */
class DropboxFolderFragment : DriveFolderFragment() {
    /**
     * Scoped to this fragment, so each folder page keeps its own list.
     */
    val viewModel: DriveFolderViewModel by lazy { ViewModelProvider(this).get(DriveFolderViewModel::class.java) }

    /** The folder's path; "" for the root. */
    val folderPath get() = folderId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even while the
        // fragment lives on.
        viewModel.files.observe(viewLifecycleOwner, ActivityEventObserver(1, this))
        viewModel.loadFolder(folderId, CloudProvider.Dropbox)
    }
}
