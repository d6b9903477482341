package drive

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.drive.CloudProvider
import app.drive.FileItem
import clouddrive.DownloadManager
import com.dropbox.core.DbxException
import java.io.IOException

/** One folder page's entries, listed on the cloud worker thread. */
class DriveFolderViewModel : ViewModel() {
    val files = MutableLiveData<List<FileItem>>()

    /** A folder that can't be listed (no network, signed out) shows as empty. */
    fun loadFolder(folderId: String, source: CloudProvider) {
        DownloadManager.handler.post {
            val list = try {
                DownloadManager.listFolder(folderId, source)
            } catch (e: IOException) {
                Log.e("DriveFolderViewModel", "listing $folderId failed", e)
                emptyList()
            } catch (e: DbxException) {
                Log.e("DriveFolderViewModel", "listing $folderId failed", e)
                emptyList()
            }
            files.postValue(list)
        }
    }
}
