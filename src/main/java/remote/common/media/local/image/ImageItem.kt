/*
 * Flattens a phone photo into a Parcel and rebuilds it, so it can travel in an Intent or Bundle.
 * writeToParcel and CREATOR.createFromParcel must handle the same twelve values in the same order
 * and with the same types. isRemote and remoteUrl are not written, because the constructor always
 * passes false and an empty string for them.
 */
package remote.common.media.local.image

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import remote.common.media.local.LocalMediaItem

/** A photo from the phone's media store; rotate is its EXIF orientation. */
open class ImageItem(
    id: Long,
    title: String,
    mimeType: String,
    size: Int,
    album: String,
    createDate: Int,
    val year: Int,
    localUri: Uri,
    localPath: String,
    val width: Int,
    val height: Int,
    var rotate: Int
) : LocalMediaItem(id, title, mimeType, size, album, createDate, year, localUri, localPath, false, "") {
    /** The media-store id under the name the image screens use. */
    val imageId: Long get() = id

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
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(rotate)
    }

    companion object {
        /**
         * Every pair compares as equal, so a stable sort with this comparator keeps the list's
         * order.
         */
        var comparator: Comparator<Any?> = Comparator { _, _ -> 0 }
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageItem> {
            // Reads the values in the order they were written; each !! throws if a string or the
            // Uri reads back null.
            override fun createFromParcel(source: Parcel): ImageItem = ImageItem(
                source.readLong(), source.readString()!!, source.readString()!!, source.readInt(),
                source.readString()!!, source.readInt(), source.readInt(),
                source.readParcelable(ImageItem::class.java.classLoader)!!, source.readString()!!,
                source.readInt(), source.readInt(), source.readInt()
            )

            override fun newArray(size: Int): Array<ImageItem?> = arrayOfNulls(size)
        }
    }
}
