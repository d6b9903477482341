/*
 * Maps cloud file items to files under the app's external cache, one folder per provider, and
 * turns a cached file into a local media item for casting. encodeFileName derives a file name from
 * the item, cacheDir and getFilePath build the full path, openOutputStream opens a fresh file
 * there for a downloader, and toMediaItem reads that file back. For images the file must therefore
 * be written before toMediaItem is called.
 */
package app.drive

import android.content.ContextWrapper
import android.net.Uri
import android.util.Base64
import com.adjust.sdk.OooOOo0_2
import com.dalvevan.chromecast.cast.drive.DriveImageItem
import com.dalvevan.chromecast.cast.drive.DriveVideoItem
import exif.ExifReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import remote.common.media.local.LocalMediaItem

class DriveCache(val context: ContextWrapper, val source: CloudProvider) {
    companion object {
        /**
         * The id is Base64-encoded in the URL-safe alphabet without padding or line breaks, so it
         * has no '/', and each '/' in the name becomes '_'; e.g. id "ab" with name "a/b.jpg" gives
         * "YWI######a_b.jpg", keeping the extension at the end.
         */
        fun encodeFileName(item: FileItem): String {
            val id = Base64.encodeToString(
                item.id.toByteArray(),
                Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
            )
            return "$id######${item.name.replace('/', '_')}"
        }
    }

    init {
        Thread(OooOOo0_2(10, this)).start()
    }

    /**
     * Returns null after printing the IOException if the file cannot be opened; an existing file
     * for the item is deleted first, so the download starts empty.
     */
    fun openOutputStream(fileItem: FileItem): FileOutputStream? {
        var result: FileOutputStream? = null
        try {
            val cacheDir = cacheDir
            val dir = File(cacheDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File("${dir.absolutePath}/${encodeFileName(fileItem)}")
            if (file.exists()) {
                file.delete()
            }
            result = FileOutputStream(file)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Any provider other than Google Photos or Google Drive uses the dropbox folder. The trailing
     * slash matters because getFilePath appends the file name directly.
     */
    val cacheDir: String
        get() {
            val sourceName = when (source) {
                CloudProvider.GooglePhotos -> "googlephotos"
                CloudProvider.GoogleDrive -> "googledrive"
                else -> "dropbox"
            };
            return "${context.externalCacheDir?.absolutePath}/drive_cache/$sourceName/"
        }

    fun getFilePath(fileItem: FileItem): String {
        return cacheDir.plus(encodeFileName(fileItem))
    }

    /**
     * True whenever a file exists at the path, including one that is only partly written.
     */
    fun isCached(fileItem: FileItem): Boolean = File(getFilePath(fileItem)).exists()

    /** A cached file as the item to cast. */
    fun getCachedMedia(fileItem: FileItem): LocalMediaItem = toMediaItem(fileItem)

    /** Drops a file's cache entry, e.g. a cancelled download's partial file. */
    fun remove(fileItem: FileItem) {
        File(getFilePath(fileItem)).delete()
    }

    fun toMediaItem(downloadItem: FileItem): LocalMediaItem {
        if (downloadItem.type == FileType.Video) {
            // Video items get zeros, empty strings and Uri.EMPTY for fields the FileItem does not
            // supply, and no rotation.
            return DriveVideoItem(
                System.currentTimeMillis(),
                downloadItem.name,
                downloadItem.mimeType,
                0,
                "",
                0,
                0,
                Uri.EMPTY,
                getFilePath(downloadItem),
                0,
                downloadItem.width,
                downloadItem.height,
                0,
                "",
                "",
                downloadItem.source,
                downloadItem.thumbnailUrl
            )
        } else {
            // Reads EXIF from the cached file itself, so the download must be finished first.
            val path = getFilePath(downloadItem);
            val info = ExifReader(path)
            val orientation = info.getOrientation()
            // EXIF orientation codes: 3 = rotated 180, 6 = rotated 90, 8 = rotated 270
            val rotation = when (orientation) {
                6 -> 90
                3 -> 180
                8 -> 270
                else -> 0
            }
            return DriveImageItem(
                System.currentTimeMillis(),
                downloadItem.name,
                downloadItem.mimeType,
                0,
                "",
                0,
                0,
                Uri.EMPTY,
                getFilePath(downloadItem),
                downloadItem.width,
                downloadItem.height,
                rotation
            )
        }
    }
}
