/*
 * Maps MediaStore album rows to AlbumItem objects. getContentUri picks the albums table for the
 * running API level. createItem turns one column-name-to-value map into an item whose uri is that
 * table uri with the row id appended.
 */
package app.media.store

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.MediaStore.Audio
import com.dalvevan.chromecast.ChromecastApp
import java.util.ArrayList
import java.util.LinkedHashMap
import app.media.loader.MediaLoader
import remote.common.media.local.audio.AlbumItem

class AlbumQuery(app: ChromecastApp) : MediaLoader<AlbumItem>(app) {

    override fun getContentUri(): Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        Audio.Albums.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        Audio.Albums.EXTERNAL_CONTENT_URI
    }

    override fun createItem(cursorData: LinkedHashMap<String, Any?>): AlbumItem {
        // A missing _id falls back to 0, giving a uri ending in /0. A value boxed as another type
        // throws ClassCastException, since as Long? is not a safe cast.
        val id = cursorData["_id"] as Long? ?: 0L
        val uri = ContentUris.withAppendedId(getContentUri(), id)
        return AlbumItem(id, uri,
            title = cursorData["album"] as String? ?: "",
            artist = cursorData["artist"] as String? ?: "",
            coverPicPath = cursorData["album_art"] as String? ?: "",
            minYear = cursorData["minyear"] as Int? ?: 0,
            maxYear = cursorData["maxyear"] as Int? ?: 0,
            numOfSongs = cursorData["numsongs"] as Int? ?: 0,
            ArrayList(),
        )
    }
}
