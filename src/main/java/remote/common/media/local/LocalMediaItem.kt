package remote.common.media.local

import android.net.Uri
import remote.common.media.MediaItem

/**
 * A photo, video or song on the phone. isRemote marks an item whose bytes come from remoteUrl
 * rather than from localPath.
 */
abstract class LocalMediaItem(
    override val id: Long,
    override val title: String,
    override var mimeType: String,
    override val size: Int,
    open val album: String,
    open val createDate: Int,
    year: Int,
    open val localUri: Uri,
    open var localPath: String,
    val isRemote: Boolean,
    val remoteUrl: String
) : MediaItem() {
    /** The file the stream server reads. */
    val path: String get() = localPath

    /** Set after a failed cast so the next try goes through the fallback address. */
    var useFallback = false
    var fallbackUrl = ""

    val hasLocalFile: Boolean get() = !isRemote && localPath.isNotEmpty()
}
