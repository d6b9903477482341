package clouddrive

import android.content.Context
import app.drive.CloudProvider
import app.drive.DownloadCallback
import app.drive.DriveCache
import app.drive.FileItem
import app.drive.FileListResult
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import java.io.FileOutputStream
import java.io.IOException

private val driveCache by lazy { DriveCache(ChromecastApp.instance, CloudProvider.GoogleDrive) }

/** Google Drive's downloads are kept in drive_cache/googledrive. */
val DownloadManager.downloadCache: DriveCache get() = driveCache

/** The download running now; the progress dialog's cancel reaches it here. */
var DownloadManager.currentTask: DownloadTask?
    get() = runningTask
    set(value) {
        runningTask = value
    }

@Volatile
private var runningTask: DownloadTask? = null

val DownloadManager.context: Context get() = ChromecastApp.instance

/** The name the Drive client gives Google's servers. */
val DownloadManager.appName: String get() = ChromecastApp.instance.getString(R.string.app_name)

/**
 * Downloads a Drive file into the download cache on the cloud clients' thread. The callback hears
 * the progress (0..1), then the cached file as the item to cast, or an error once it fails.
 */
class DownloadTask(val item: FileItem, private val callback: DownloadCallback?) : Runnable {
    @Volatile
    var cancelled = false
    var output: FileOutputStream? = null

    override fun run() {
        if (cancelled) return
        try {
            val stream = DownloadManager.downloadCache.openOutputStream(item) ?: throw IOException("no cache file")
            output = stream
            val drive = DownloadManager.driveService ?: throw IOException("not signed in")
            val request = drive.files().get(item.id)
            request.mediaHttpDownloader.setProgressListener {
                callback?.onResult(FileListResult(FileListResult.Status.PROGRESS_UPDATED, null, it.progress))
            }
            request.executeMediaAndDownloadTo(stream)
            if (!cancelled) {
                val media = DownloadManager.downloadCache.toMediaItem(item)
                callback?.onResult(FileListResult(FileListResult.Status.ITEM_SELECTED, null, media))
            }
        } catch (e: IOException) {
            if (!cancelled) {
                callback?.onResult(FileListResult(FileListResult.Status.ERROR, FileListResult.ErrorType.INTERNET, null))
            }
        } finally {
            output?.close()
        }
    }
}
