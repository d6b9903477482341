/*
 * Serves songs, albums and artists to tests from three in-memory lists held in the companion
 * object. Tests call install, then add rows with song, album and artist. query picks the list by
 * the Uri's last path segment and returns it as a MatrixCursor sorted by the requested column. The
 * lists are shared by every instance, and only install clears them.
 */
package app.media.store

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.Robolectric

/** The phone's MediaStore audio tables (media, albums, artists) as rows a test puts in. */
class AudioStore : ContentProvider() {
    companion object {
        val songs = mutableListOf<Map<String, Any?>>()
        val albums = mutableListOf<Map<String, Any?>>()
        val artists = mutableListOf<Map<String, Any?>>()

        fun install() {
            songs.clear(); albums.clear(); artists.clear()
            Robolectric.setupContentProvider(AudioStore::class.java, "media")
        }

        /**
         * Only the id, name, album and artist are required. The defaults give a song that is kept
         * (180 000 ms and 3 000 000 bytes), so tests override duration or size with zero to build
         * rows that should be dropped. date_added follows the id.
         */
        fun song(id: Long, name: String, albumId: Long, artistId: Long, artist: String = "Artist $artistId",
                 duration: Long = 180_000, size: Int = 3_000_000) {
            songs += mapOf("_id" to id, "_display_name" to name, "album_id" to albumId, "artist_id" to artistId,
                "artist" to artist, "duration" to duration, "_size" to size, "_data" to "/music/$name",
                "mime_type" to "audio/mpeg", "date_added" to id.toInt())
        }

        fun album(id: Long, title: String, artist: String) {
            // numsongs and number_of_tracks are fixed at 1, however many rows are added.
            albums += mapOf("_id" to id, "album" to title, "artist" to artist, "numsongs" to 1)
        }

        fun artist(id: Long, name: String) {
            artists += mapOf("_id" to id, "artist" to name, "number_of_tracks" to 1)
        }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // Any other last segment, including null, falls through to the artists table.
        val table = when (uri.lastPathSegment) {
            "media" -> songs
            "albums" -> albums
            else -> artists
        }
        // MediaStore orders by "<column> DESC" as the loader asks.
        val column = sort?.substringBefore(" ")
        // Rows are always sorted descending by that column, whatever direction was asked for.
        // Values that are not Comparable, and missing keys, count as null and sort last. With no
        // sort order, every key is null, so the stable sort keeps insertion order.
        val rows = table.sortedByDescending { (it[column] as? Comparable<Any>) }
        // The columns are the union of keys over all rows, in first-seen order. An empty table
        // still gets an "_id" column, so the cursor has at least one column even when it has no
        // rows.
        val columns = rows.flatMap { it.keys }.distinct().ifEmpty { listOf("_id") }
        return MatrixCursor(columns.toTypedArray()).apply {
            // A row that lacks a column gets null in that column.
            rows.forEach { row -> addRow(columns.map { row[it] }) }
        }
    }

    /**
     * The remaining operations change nothing: insert returns null, and delete and update report 0
     * rows.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
