/*
 * Parcelable photo item extending LocalMediaItem with year, width, height and rotation;
 * writeToParcel writes the base fields and then the extras, and CREATOR reads them back in the
 * same order, so a new field must go into both at the same place.
 */
package com.dalvevan.chromecast.cast.drive

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import remote.common.media.local.LocalMediaItem

/** A photo downloaded from Google Photos, Drive or Dropbox into the drive cache. */
class DriveImageItem(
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
    val rotation: Int
) : LocalMediaItem(id, title, mimeType, size, album, createDate, year, localUri, localPath, false, "") {

    /**
     * The base class's flag and trailing string are not written, since the constructor always
     * passes the same constants for them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(mimeType)
        dest.writeInt(size)
        dest.writeString(album)
        dest.writeInt(createDate)
        // Year is written once, and on reading it feeds both the base class and this class's own
        // field.
        dest.writeInt(year)
        dest.writeParcelable(localUri, flags)
        dest.writeString(localPath)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(rotation)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DriveImageItem> {
            // The Uri is read with this class's loader, and a null string or Uri throws at the !!
            // instead of yielding a partial item.
            override fun createFromParcel(source: Parcel): DriveImageItem = DriveImageItem(
                source.readLong(), source.readString()!!, source.readString()!!, source.readInt(),
                source.readString()!!, source.readInt(), source.readInt(),
                source.readParcelable(DriveImageItem::class.java.classLoader)!!, source.readString()!!,
                source.readInt(), source.readInt(), source.readInt()
            )

            override fun newArray(size: Int): Array<DriveImageItem?> = arrayOfNulls(size)
        }
    }
}
