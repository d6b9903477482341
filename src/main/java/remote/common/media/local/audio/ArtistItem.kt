/*
 * Carries an artist's metadata and song list across Parcel boundaries and orders artists for
 * sorting. The parcel layout is id, URI, title, key, the album and track counts, then the song
 * count and one AudioItem parcelable per song. CREATOR reads in that same order, so adding a field
 * means changing both sides together. Because this is a plain class rather than a data class,
 * equality is by reference.
 */
package remote.common.media.local.audio

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class ArtistItem(
    val id: Long,
    val localUri: Uri,
    val title: String,
    val key: String,
    val numOfAlbums: Int,
    val numOfTracks: Int,
    val songList: ArrayList<AudioItem>
) : Parcelable, Comparable<ArtistItem> {

    override fun compareTo(other: ArtistItem): Int {
        // When artistComparator is set, it decides the order of every ArtistItem; otherwise the
        // case-sensitive title comparison applies.
        return artistComparator?.compare(this, other) ?: title.compareTo(other.title)
    }

    companion object {
        /**
         * This is process-wide and mutable: set it before sorting, and reset it to null to return
         * to title order.
         */
        var artistComparator: Comparator<Any?>? = null

        @JvmField
        val CREATOR: Parcelable.Creator<ArtistItem> = object : Parcelable.Creator<ArtistItem> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): ArtistItem {
                val artistID = source.readLong()
                val localUri = source.readParcelable<Uri>(ArtistItem::class.java.classLoader)!!
                val title = source.readString()!!
                val key = source.readString()!!
                val numOfAlbums = source.readInt()
                val numOfTracks = source.readInt()
                val count = source.readInt()
                // Entries are kept exactly as read, null included
                val songList = ArrayList<AudioItem?>(count)
                for (i in 0 until count) {
                    val songInfo = source.readParcelable<AudioItem>(ArtistItem::class.java.classLoader)
                    songList.add(songInfo)
                }
                return ArtistItem(
                    artistID,
                    localUri,
                    title,
                    key,
                    numOfAlbums,
                    numOfTracks,
                    songList as ArrayList<AudioItem>
                )
            }

            override fun newArray(size: Int): Array<ArtistItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeParcelable(localUri, flags)
        dest.writeString(title)
        dest.writeString(key)
        dest.writeInt(numOfAlbums)
        dest.writeInt(numOfTracks)

        // The size prefix tells createFromParcel how many song entries follow; an empty list
        // writes 0 and nothing after it.
        dest.writeInt(songList.size)
        songList.forEach { elm ->
            dest.writeParcelable(elm, flags)
        }
    }
}
