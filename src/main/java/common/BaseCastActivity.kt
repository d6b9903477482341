package common

import android.os.Bundle
import androidx.core.os.bundleOf
import app.drive.FileItem
import base.BaseActivity
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.DriveFolderFragment

/**
 * Base of the cloud screens (Google Drive, Dropbox): a page per folder in R.id.fl_folder, the
 * root page first; an inner folder opens above its parent and back returns to the parent.
 */
abstract class BaseCastActivity : BaseActivity() {
    private var rootFolderName = ""

    /** A page of the screen's cloud, for the folder named in its arguments. */
    abstract fun createFragment(): DriveFolderFragment

    /** A file was picked in a page: download and cast it. */
    abstract fun castItem(mediaItem: FileItem)

    /** The folder shown changed: the title follows it. */
    abstract fun onFolderChanged(folderName: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.addOnBackStackChangedListener {
            val count = supportFragmentManager.backStackEntryCount
            onFolderChanged(if (count == 0) rootFolderName else supportFragmentManager.getBackStackEntryAt(count - 1).name.orEmpty())
        }
    }

    fun updateFolder(folderId: String, folderName: String, addToBackStack: Boolean) {
        val fragment = createFragment()
        fragment.arguments = bundleOf("folderId" to folderId, "folderName" to folderName)
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.fl_folder, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(folderName)
        } else {
            rootFolderName = folderName
        }
        transaction.commit()
        onFolderChanged(folderName)
    }
}
