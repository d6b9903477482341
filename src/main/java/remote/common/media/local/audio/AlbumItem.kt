/*
 * Holds one album's metadata and its tracks, and moves it between Android components as a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: id, URI,
 * three strings, three ints, then a song count followed by that many AudioItem parcelables.
 * Sorting goes through compareTo, which uses the shared albumComparator when one is set and falls
 * back to titles.
 */
package remote.common.media.local.audio

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class AlbumItem(
    val id: Long,
    val localUri: Uri,
    val title: String,
    val artist: String,
    val coverPicPath: String,
    val minYear: Int,
    val maxYear: Int,
    val numOfSongs: Int,
    val songList: ArrayList<AudioItem>
) : Parcelable, Comparable<AlbumItem> {

    override fun compareTo(other: AlbumItem): Int {
        // The title fallback compares UTF-16 code units, so it is case-sensitive: "Zoo" sorts
        // before "apple" because 'Z' is 90 and 'a' is 97.
        return albumComparator?.compare(this, other) ?: this.title.compareTo(other.title)
    }

    companion object {
        /**
         * Shared by every AlbumItem in the process, so assigning it changes the order of all later
         * sorts; setting it back to null restores title order.
         */
        var albumComparator: Comparator<Any?>? = null

        @JvmField
        val CREATOR: Parcelable.Creator<AlbumItem> = object : Parcelable.Creator<AlbumItem> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): AlbumItem {
                val albumID = source.readLong()
                val localUri = source.readParcelable<Uri>(AlbumItem::class.java.classLoader)!!
                val title = source.readString()!!
                // The second string slot is the one writeToParcel fills from artist, so this value
                // becomes the artist field.
                val album = source.readString()!!
                val coverPath = source.readString()!!
                val minYear = source.readInt()
                val maxYear = source.readInt()
                val numOfSongs = source.readInt()
                // The count written from songList.size drives the loop and is independent of
                // numOfSongs: three stored songs give a count of 3 even when numOfSongs is 12.
                val count = source.readInt()
                // Entries are kept exactly as read, null included
                val songList = ArrayList<AudioItem?>(count)
                for (i in 0 until count) {
                    val songInfo = source.readParcelable<AudioItem>(AlbumItem::class.java.classLoader)
                    songList.add(songInfo)
                }
                return AlbumItem(
                    albumID,
                    localUri,
                    title,
                    album,
                    coverPath,
                    minYear,
                    maxYear,
                    numOfSongs,
                    songList as ArrayList<AudioItem>
                )
            }

            override fun newArray(size: Int): Array<AlbumItem?> {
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
        dest.writeString(artist)
        dest.writeString(coverPicPath)
        dest.writeInt(minYear)
        dest.writeInt(maxYear)
        dest.writeInt(numOfSongs)
        dest.writeInt(songList.size)
        songList.forEach { elm ->
            dest.writeParcelable(elm, flags)
        }
    }

    override fun toString(): String {
        return "AlbumItem(id=$id, localUri=$localUri, title=$title, artist=$artist, coverPicPath=$coverPicPath, minYear=$minYear, maxYear=$maxYear, numOfSongs=$numOfSongs, songList=$songList)"
    }
}
