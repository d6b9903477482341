/*
 * Describes a single local audio track on top of LocalMediaItem and makes it Parcelable and
 * sortable. createFromParcel passes sixteen reads straight into the constructor. Kotlin evaluates
 * arguments left to right, so the read order is the parameter order, and writeToParcel writes the
 * same sequence. Ordering uses the shared audioComparator when one is set, and titles otherwise.
 */
package remote.common.media.local.audio

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.cast.viewmodel.AudioOrderComparator
import remote.common.media.local.LocalMediaItem

/**
 * The superclass always receives false and an empty string for its last two arguments; these
 * values are not parceled and are supplied again the same way when an item is read back.
 */
open class AudioItem(
    override val id: Long,
    override val title: String,
    override var mimeType: String,
    override val size: Int,
    override val album: String,
    override val createDate: Int,
    val year: Int,
    override val localUri: Uri,
    override var localPath: String,
    var duration: Long,
    val artist: String,
    val artistId: Long,
    val albumId: Long,
    var coverPath: String,
    var coverUri: Uri,
    val audioCodec: String,
) : LocalMediaItem(id, title, mimeType, size, album, createDate, year, localUri, localPath, false, ""), Comparable<AudioItem> {

    override fun compareTo(other: AudioItem): Int {
        return audioComparator?.compare(this, other) ?: title.compareTo(other.title)
    }

    companion object {
        /**
         * This is shared by all tracks; leaving it null keeps the plain title order in compareTo.
         */
        var audioComparator: AudioOrderComparator? = null

        @JvmField
        val CREATOR = object : Parcelable.Creator<AudioItem> {
            // Each !! throws if a string or URI comes back null. Values written by writeToParcel
            // come from non-null properties, so they read back non-null.
            override fun createFromParcel(
                source: Parcel
            ): AudioItem =
                AudioItem(
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readParcelable(AudioItem::class.java.classLoader)!!,
                    source.readString()!!,
                    source.readLong(),
                    source.readString()!!,
                    source.readLong(),
                    source.readLong(),
                    source.readString()!!,
                    source.readParcelable(AudioItem::class.java.classLoader)!!,
                    source.readString()!!
                )

            override fun newArray(
                size: Int
            ): Array<AudioItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mutable fields such as mimeType, localPath, duration, coverPath and coverUri are written
     * with their current values, so changes made after construction survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(mimeType)
        dest.writeInt(size)
        dest.writeString(album)
        dest.writeInt(createDate)
        dest.writeInt(year)
        dest.writeParcelable(localUri, flags)
        dest.writeString(localPath)
        dest.writeLong(duration)
        dest.writeString(artist)
        dest.writeLong(artistId)
        dest.writeLong(albumId)
        dest.writeString(coverPath)
        dest.writeParcelable(coverUri, flags)
        dest.writeString(audioCodec)
    }
}
