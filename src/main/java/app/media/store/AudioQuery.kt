/*
 * Reads audio files from MediaStore as AudioItem objects. getContentUri selects the media table by
 * API level, and createItem builds one item from a row map. queryColumns names the columns with
 * their expected types and hands them, a DATE_ADDED argument and the callback to the inherited
 * loadMedia. The casts in createItem use the same types as that map, so keep the two in step when
 * adding or retyping a column.
 */
package app.media.store

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.MediaStore.Audio
import com.dalvevan.chromecast.ChromecastApp
import java.util.LinkedHashMap
import app.media.loader.MediaLoader
import remote.common.media.local.audio.AudioItem

/**
 * Provides access to the audio files stored in
 * the android MediaStore
 */
class AudioQuery(app: ChromecastApp) : MediaLoader<AudioItem>(app) {

    override fun getContentUri(): Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        Audio.Media.EXTERNAL_CONTENT_URI
    }

    override fun createItem(cursorData: LinkedHashMap<String, Any?>): AudioItem {
        // _id defaults to 0 when absent. An id of 42 yields the media uri with /42 appended, and
        // that is stored as localUri.
        val id = cursorData["_id"] as Long? ?: 0L
        val uri = ContentUris.withAppendedId(getContentUri(), id)
        // The codec and album art are not read from the cursor; they start as "" and Uri.EMPTY.
        return AudioItem(id,
            title       = cursorData["_display_name"] as String? ?: "",
            mimeType    = cursorData["mime_type"] as String? ?: "",
            size        = cursorData["_size"] as Int? ?: 0,
            album       = cursorData["album"] as String? ?: "",
            createDate  = cursorData["date_added"] as Int? ?: 0,
            year        = cursorData["year"] as Int? ?: 0,
            localUri    = uri,
            localPath   = cursorData["_data"] as String? ?: "",
            duration    = cursorData["duration"] as Long? ?: 0L,
            artist      = cursorData["artist"] as String? ?: "",
            artistId    = cursorData["artist_id"] as Long? ?: 0L,
            albumId     = cursorData["album_id"] as Long? ?: 0L,
            audioCodec  = "",
            coverUri    = Uri.EMPTY,
            coverPath   = "")
    }

    suspend fun queryColumns(callback: LoadCallback<AudioItem>) {
        // mapOf keeps insertion order, so the columns reach loadMedia in this order. Each class is
        // the type its value is cast to in createItem, for example _size as Int and duration as
        // Long.
        val columns = mapOf(
            Pair("_data", String::class.java),
            Pair("_id", Long::class.java),
            Pair("_display_name", String::class.java),
            Pair("album", String::class.java),
            Pair("duration", Long::class.java),
            Pair("mime_type", String::class.java),
            Pair("date_added", Int::class.java),
            Pair("year", Int::class.java),
            Pair("artist_id", Long::class.java),
            Pair("artist", String::class.java),
            Pair("album_id", Long::class.java),
            Pair("_size", Int::class.java)
        )

        loadMedia(columns, Audio.Media.DATE_ADDED, callback)
    }
}
