/*
 * Lists a Google Drive or Dropbox folder as FileItems for the cloud screens. listFolder picks the
 * provider, and the private listers page through every result. driveItem and dropboxItem map each
 * entry to folder, video, picture or unknown, and the unknown entries are then dropped. The shared
 * state is driveService, Dropbox's client and one HandlerThread whose Handler gives callers a
 * background thread for these blocking network calls.
 */
package clouddrive

import android.os.Handler
import android.os.HandlerThread
import app.drive.CloudProvider
import app.drive.DropboxController
import app.drive.FileItem
import app.drive.FileType
import app.mime.MimeTypes
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.FolderMetadata
import com.dropbox.core.v2.files.Metadata
import com.google.api.services.drive.Drive
import com.dropbox.core.http.OkHttp3Requestor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import com.google.api.services.drive.model.File

/**
 * The signed-in cloud clients and their worker thread. A client is set once its sign-in succeeds;
 * until then it is null and a folder lists as empty.
 */
object DownloadManager {
    var driveService: Drive? = null

    /**
     * Starting the thread in its initializer gives it a looper before the next line builds the
     * Handler on it.
     */
    private val thread = HandlerThread("google_drive_controller").apply { start() }
    val handler = Handler(thread.looper)

    /** Dropbox's HTTP client; the setting cloud.api.host ("host:port") sends its calls to that server (on this machine). */
    fun dropboxHttp(): OkHttpClient {
        val builder = OkHttp3Requestor.defaultOkHttpClientBuilder()
        // Without the setting, the default client is returned unchanged. With it, the value is
        // wrapped as an https URL so its host and port can be read, and a value that cannot be
        // parsed throws from toHttpUrl.
        val local = System.getProperty("cloud.api.host")?.let { "https://$it/".toHttpUrl() } ?: return builder.build()
        return builder.addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().host(local.host).port(local.port).build()).build())
        }.build()
    }

    const val DRIVE_FOLDER_MIME = "application/vnd.google-apps.folder"

    /** Folders first, then by name; entries that are neither folders, pictures nor videos are left out. */
    fun listFolder(folderId: String, source: CloudProvider): List<FileItem> {
        val items = if (source == CloudProvider.Dropbox) listDropboxFolder(folderId) else listDriveFolder(folderId)
        // compareBy orders false before true, so folders, whose first key is false, come first.
        // Names are compared lower-cased, so letter case does not change the order.
        return items.filter { it.type != FileType.Unknown }
            .sortedWith(compareBy({ it.type != FileType.Folder }, { it.name.lowercase() }))
    }

    private fun listDriveFolder(folderId: String): List<FileItem> {
        val drive = driveService ?: return emptyList()
        val request = drive.files().list()
            .setQ("'$folderId' in parents and trashed = false")
            .setFields("nextPageToken, files(id, name, mimeType, size, modifiedTime, thumbnailLink, webContentLink, " +
                "imageMediaMetadata(width, height), videoMediaMetadata(width, height, durationMillis))")
        val items = ArrayList<FileItem>()
        // Drive returns results a page at a time. Each page's nextPageToken goes back on the same
        // request until a page comes without one.
        do {
            val result = request.execute()
            result.files.orEmpty().forEach { items.add(driveItem(it)) }
            request.pageToken = result.nextPageToken
        } while (!request.pageToken.isNullOrEmpty())
        return items
    }

    /**
     * Missing fields become 0 or empty. Width and height come from the video metadata first, then
     * the image metadata, then 0.
     */
    private fun driveItem(file: File): FileItem {
        val mimeType = file.mimeType.orEmpty()
        val type = when {
            mimeType == DRIVE_FOLDER_MIME -> FileType.Folder
            MimeTypes.isVideoMimeType(mimeType) -> FileType.Video
            MimeTypes.isImageMimeType(mimeType) -> FileType.Pic
            else -> FileType.Unknown
        }
        val video = file.videoMediaMetadata
        val image = file.imageMediaMetadata
        return FileItem(
            file.id, file.name.orEmpty(), type, file.getSize() ?: 0L, video?.durationMillis ?: 0L,
            file.modifiedTime?.value ?: 0L, video?.width ?: image?.width ?: 0, video?.height ?: image?.height ?: 0,
            mimeType, file.thumbnailLink.orEmpty(), file.webContentLink.orEmpty(), file, CloudProvider.GoogleDrive
        )
    }

    /** Dropbox names its root folder "", and a folder or file by its lower-case path. */
    private fun listDropboxFolder(path: String): List<FileItem> {
        val files = (DropboxController.client ?: return emptyList()).files()
        var result = files.listFolder(path)
        val items = ArrayList<FileItem>()
        // Dropbox pages with a cursor. Entries are collected until hasMore is false, and each
        // further page is fetched with the previous page's cursor.
        while (true) {
            result.entries.forEach { items.add(dropboxItem(it)) }
            if (!result.hasMore) break
            result = files.listFolderContinue(result.cursor)
        }
        return items
    }

    /**
     * Dropbox entries carry no MIME type here, so the type is guessed from the name's extension.
     * Folders get size and date 0, and duration, width and height are always 0.
     */
    private fun dropboxItem(entry: Metadata): FileItem {
        val mimeEntry = MimeTypes.getMimeEntryForPath(entry.name)
        val type = when {
            entry is FolderMetadata -> FileType.Folder
            mimeEntry != null && MimeTypes.isVideoMimeType(mimeEntry.mimeType) -> FileType.Video
            mimeEntry != null && MimeTypes.isImageMimeType(mimeEntry.mimeType) -> FileType.Pic
            else -> FileType.Unknown
        }
        val file = entry as? FileMetadata
        val path = entry.pathLower.orEmpty()
        // The lower-case path serves as the item's id. The display path fills the slot Drive uses
        // for thumbnails, and it stays empty for folders.
        return FileItem(
            path, entry.name, type, file?.size ?: 0L, 0L, file?.serverModified?.time ?: 0L, 0, 0,
            mimeEntry?.mimeType.orEmpty(), if (type == FileType.Folder) "" else entry.pathDisplay.orEmpty(), "",
            entry, CloudProvider.Dropbox
        )
    }
}
