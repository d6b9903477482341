package media

import android.os.Parcel
import remote.common.media.MediaItem

/** The session's item when nothing is loaded: the mini player hides for it. */
object IdleItem : MediaItem() {
    override val id: Long get() = -1L
    override val title: String get() = ""
    override val mimeType: String get() = ""
    override val size: Int get() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
