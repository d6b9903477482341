/*
 * Mirrors the album mapping for the artists table: getContentUri chooses the artists collection by
 * API level, and createItem builds an ArtistItem from one row map, passing the fields by position.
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
import remote.common.media.local.audio.ArtistItem

class ArtistQuery(app: ChromecastApp) : MediaLoader<ArtistItem>(app) {

    override fun getContentUri(): Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        Audio.Artists.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        Audio.Artists.EXTERNAL_CONTENT_URI
    }

    override fun createItem(cursorData: LinkedHashMap<String, Any?>): ArtistItem {
        val id = cursorData["_id"] as Long? ?: 0L
        val uri = ContentUris.withAppendedId(getContentUri(), id)
        // Absent columns become empty strings or 0, and the last argument starts as an empty list.
        // With _id 7, the uri is the artists uri followed by /7.
        return ArtistItem(
            id, uri,
            cursorData["artist"] as String? ?: "",
            cursorData["artist_key"] as String? ?: "",
            cursorData["number_of_albums"] as Int? ?: 0,
            cursorData["number_of_tracks"] as Int? ?: 0,
            ArrayList()
        )
    }
}
