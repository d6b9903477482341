package remote.common.media

import android.os.Parcelable

/**
 * Anything the app can cast: a file on the phone (LocalMediaItem) or a web address
 * (WebMediaItem).
 */
abstract class MediaItem : Parcelable {
    abstract val id: Long
    abstract val title: String
    abstract val mimeType: String
    abstract val size: Int

    /** The id the cast metadata carries under METADATA_ID. */
    val audioId: Long get() = id

    /** Where playback starts, in milliseconds. */
    open fun getPosition(): Long = 0L

    override fun describeContents(): Int = 0
}
