/*
 * Holds independent helpers that turn an M3U entry into an IptvItem, search a directory tree for a
 * file by name, and read a file path for a content URI through MediaStore. The search returns null
 * instead of throwing. The URI lookup returns null for a null URI or an empty result.
 */
package app.media

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.dalvevan.chromecast.iptv.bean.IptvItem
import com.dalvevan.chromecast.iptv.bean.M3UItem
import java.io.File

object MediaUtils {
    fun toIptvItem(item: M3UItem): IptvItem {
        val url = item.streamURL
        val isStream = url.endsWith("ts") || url.endsWith("m3u8") || url.endsWith("m3u")
        return IptvItem(
            10,
            1080,

            920,
            1L,
            20000L,
            item.channelName,
            "video/m3u8",
            url,
            item.logoURL,
            "",
            "",
            "",
            emptyMap(),
            isStream,
            isStream
        )
    }


    /**
     * Searches depth-first, checking each subdirectory for the target before recursing into it,
     * and returns the first hit. Files directly in startDir are not checked. startDir must end
     * with a separator because paths are concatenated, for example "/sdcard/" + "Movies" +
     * "/a.mp4". An exception, including a null listFiles(), ends only that level with null, and
     * the parent continues with its next sibling.
     */
    fun findFileRecursive(startDir: String, targetFileName: String): String? {
        try {
            val dir = File(startDir)
            for (subFile in dir.listFiles()!!) {
                if (subFile.exists() && subFile.isDirectory) {
                    val file = File("$startDir${subFile.name}/$targetFileName")
                    if (file.exists()) {
                        return file.absolutePath
                    }
                    val found = findFileRecursive("$startDir${subFile.name}/", targetFileName)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }

    fun getFilePathFromUri(
        context: Context,
        uri: Uri?,
        selection: String?,
         selectionArgs: Array<String>?
    ): String? {
        if (uri == null) return null
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        var cursor: Cursor? = null
        return try {
            // Reads only the DATA column of the first row that matches selection and
            // selectionArgs.
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                // Throws if the provider lacks the column; the exception propagates after finally
                // closes the cursor.
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.getString(columnIndex)
            } else {
                null
            }
        } finally {
            // Closes the cursor on both the return path and the exception path.
            cursor?.close()
        }
    }
}
