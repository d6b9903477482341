/*
 * Holds the Dropbox session and downloads files into a DriveCache. init, reached through isReady,
 * must run first, because it creates the lateinit downloadCache and handler and starts the
 * HandlerThread. restoreSession then builds the shared client from a stored or newly obtained
 * credential, and ControllerTask and DropboxStreamLoader also use that client. A DownloadTask uses
 * it to write one file into the cache and reports the outcome through its DownloadCallback.
 */
package app.drive

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import app.mime.MimeTypes
import com.dalvevan.chromecast.ChromecastApp
import com.dropbox.core.json.JsonReadException
import com.dropbox.core.oauth.DbxCredential
import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.FolderMetadata
import dbxfiles.MediaControlHolder
import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.http.OkHttp3Requestor
import java.io.FileOutputStream
import java.io.IOException
import util.Auth

object DropboxController {
    const val TAG = "DropboxController"
    var client: DbxClientV2? = null
    /**
     * When true, restoreSession does not ask Auth for a new credential.
     */
    var authFailed: Boolean = false;
    val thread = HandlerThread("dropbox_controller")

    lateinit var downloadCache: DriveCache

    class DownloadTask(
        val fileItem: FileItem,
        val callback: DownloadCallback?
    ) : Runnable {
        /**
         * Checked only before the download starts and after an I/O failure; setting it later does
         * not stop a running download but suppresses its failure callback.
         */
        var cancelled = false
        var stream: FileOutputStream? = null
        override fun run() {
            try {
                if (cancelled) {
                    return;
                }
                // A null stream means the cache file could not be opened, which is reported as
                // DOWNLOAD_FAILED.
                stream = downloadCache.openOutputStream(fileItem)
                stream?.let {
                    // Requests the file by id at the item's revision, so rawItem must be a
                    // FileMetadata.
                    val downloader = client?.files()?.download(
                        fileItem.id,
                        (fileItem.rawItem as FileMetadata).rev
                    )
                    downloader?.download(it) { }
                    callback?.onResult(
                        FileListResult(
                            FileListResult.Status.DOWNLOAD_FINISH,
                            null,
                            downloadCache.toMediaItem(fileItem)
                        )
                    )
                } ?: run {
                    callback?.onResult(
                        FileListResult(
                            FileListResult.Status.DOWNLOAD_FAILED,
                            null,
                            null
                        )
                    )
                }
            } catch (e: IOException) {
                Log.e(TAG, "downloading failed!", e)
                // The failure is reported only if the task was not cancelled.
                if (!cancelled) {
                    callback?.onResult(
                        FileListResult(FileListResult.Status.DOWNLOAD_FAILED, null, null)
                    )
                }
            } finally {
                stream?.close()
            }
        }
    }

    @Volatile
    var initializing = false
    @Volatile
    var initialized = false
    lateinit var handler: Handler
    var pendingDownload: DownloadTask? = null

    /**
     * Prefers a stored credential that parses and is not about to expire; otherwise it asks Auth
     * unless authFailed is set. Returns false if no usable credential is found. The credential it
     * uses is saved back under SP_CREDENTIAL before the client is built.
     */
    fun restoreSession(): Boolean {
        if (!isReady()) {
            return false
        }
        val sharedPreferences = ChromecastApp.getApp().getSharedPreferences("dbx", Context.MODE_PRIVATE)
        val serializedCredential = sharedPreferences.getString("SP_CREDENTIAL", "") ?: ""
        var credential: DbxCredential? = null
        if (serializedCredential.isNotEmpty()) {
            try {
                credential = DbxCredential.Reader.readFully(serializedCredential) as DbxCredential
            } catch (e: JsonReadException) {
            }
        }
        if (credential == null || credential.aboutToExpire()) {
            if (authFailed) {
                return false
            }
            credential = Auth.getAuthResultFromIntent()
            if (credential == null || credential.aboutToExpire()) {
                return false
            }
        }
        val preferences = ChromecastApp.getApp().getSharedPreferences("dbx", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("SP_CREDENTIAL", credential.toString())
        editor.apply()
        val builder = DbxRequestConfig.newBuilder(ChromecastApp.getApp().packageName)
        builder.withHttpRequestor(OkHttp3Requestor(OkHttp3Requestor.defaultOkHttpClient()))
        client = DbxClientV2(builder.build(), credential)
        return true
    }

    fun isReady(): Boolean {
        if (initialized) {
            return true
        }
        // The first call runs init, so callers do not need to call it themselves.
        init(ChromecastApp.getApp())
        return initialized
    }

    /**
     * Folders are recognised by their metadata class; files are typed by the MIME type looked up
     * from the name, video checked before image, and anything else is Unknown.
     */
    fun getFileType(metadata: MediaControlHolder): FileType {
        if (metadata is FolderMetadata) {
            return FileType.Folder;
        }
        val mimeType = MimeTypes.getMimeEntryForPath(metadata.name)
        mimeType?.let {
            if (MimeTypes.isVideoMimeType(it.mimeType)) {
                return FileType.Video;
            }
            if (MimeTypes.isImageMimeType(it.mimeType)) {
                return FileType.Pic;
            }
        }
        return FileType.Unknown;
    }

    fun init(app : ChromecastApp) {
        // The flags make the body run once; a second thread.start() would throw.
        if (!initialized && !initializing) {
            initializing = true;
            downloadCache = DriveCache(app, CloudProvider.Dropbox)
            thread.start()
            // thread.looper waits until the started thread has its looper, so the handler can be
            // used right away.
            handler = Handler(thread.looper)
            initialized = true;
            initializing = false
        }
    }
}
