/*
 * Flattens a phone video, with its duration, codecs and frame rate, into a Parcel and rebuilds it.
 * writeToParcel and CREATOR.createFromParcel handle the same sixteen values in one order. isRemote
 * and remoteUrl are not written, because the constructor always passes false and an empty string
 * for them.
 */
package remote.common.media.local.video

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import remote.common.media.local.LocalMediaItem

/** A video from the phone's media store. */
open class VideoItem(
    id: Long,
    title: String,
    mimeType: String,
    size: Int,
    album: String,
    createDate: Int,
    val year: Int,
    localUri: Uri,
    localPath: String,
    var duration: Long,
    val width: Int,
    val height: Int,
    val rotation: Int,
    val videoCodec: String,
    val audioCodec: String,
    val frameRate: Float
) : LocalMediaItem(id, title, mimeType, size, album, createDate, year, localUri, localPath, false, "") {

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
        // duration is the one Long after the id, and it must be read back with readLong; reading
        // it any other way would misread every value after it.
        dest.writeLong(duration)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(rotation)
        dest.writeString(videoCodec)
        dest.writeString(audioCodec)
        dest.writeFloat(frameRate)
    }

    companion object {
        /**
         * Every pair compares as equal, so a stable sort with this comparator keeps the list's
         * order.
         */
        var comparator: Comparator<Any?> = Comparator { _, _ -> 0 }
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoItem> {
            // Reads the values in the order they were written; each !! throws if a string or the
            // Uri reads back null.
            override fun createFromParcel(source: Parcel): VideoItem = VideoItem(
                source.readLong(), source.readString()!!, source.readString()!!, source.readInt(),
                source.readString()!!, source.readInt(), source.readInt(),
                source.readParcelable(VideoItem::class.java.classLoader)!!, source.readString()!!,
                source.readLong(), source.readInt(), source.readInt(), source.readInt(),
                source.readString()!!, source.readString()!!, source.readFloat()
            )

            override fun newArray(size: Int): Array<VideoItem?> = arrayOfNulls(size)
        }
    }
}
