/*
 * Represents one video fetched from a cloud provider as a LocalMediaItem with extra playback
 * details, and lets it travel as a Parcel. writeToParcel writes all seventeen constructor values
 * in a fixed order, and CREATOR.createFromParcel reads them back in that same order straight into
 * the constructor, so the two lists form one wire format and must change together.
 */
package com.dalvevan.chromecast.cast.drive

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.drive.CloudProvider
import remote.common.media.local.LocalMediaItem

/** A video downloaded from Google Photos, Drive or Dropbox into the drive cache. */
class DriveVideoItem(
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
    val source: CloudProvider,
    val thumbnailUrl: String
) : LocalMediaItem(id, title, mimeType, size, album, createDate, year, localUri, localPath, false, "") {

    val thumbnailLink: String get() = thumbnailUrl

    val provider: CloudProvider get() = source

    /**
     * The two fixed arguments this class passes to LocalMediaItem are not written; reading
     * recreates them by calling the same constructor.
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
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(rotation)
        dest.writeString(videoCodec)
        dest.writeString(audioCodec)
        // The provider travels as its enum constant name; CloudProvider.valueOf on the reading
        // side throws IllegalArgumentException when the name matches no constant.
        dest.writeString(source.name)
        dest.writeString(thumbnailUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DriveVideoItem> {
            // The reads mirror writeToParcel one for one: the first readLong is id, and the
            // second, after localPath, is duration. Each !! throws NullPointerException if null
            // arrives where the writer put a value.
            override fun createFromParcel(source: Parcel): DriveVideoItem = DriveVideoItem(
                source.readLong(), source.readString()!!, source.readString()!!, source.readInt(),
                source.readString()!!, source.readInt(), source.readInt(),
                source.readParcelable(DriveVideoItem::class.java.classLoader)!!, source.readString()!!,
                source.readLong(), source.readInt(), source.readInt(), source.readInt(),
                source.readString()!!, source.readString()!!,
                CloudProvider.valueOf(source.readString()!!), source.readString()!!
            )

            // Returns a null-filled array of the requested size for Parcel's array reading.
            override fun newArray(size: Int): Array<DriveVideoItem?> = arrayOfNulls(size)
        }
    }
}
