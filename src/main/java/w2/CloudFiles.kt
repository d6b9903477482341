package w2

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** A cloud folder's entry and its kind, under the names the folder list imports. */
typealias FileItem = app.drive.FileItem

typealias FileType = app.drive.FileType

object GlideHelper {
    /** Thumbnails of cloud files are kept on disk, so a folder opened again loads them locally. */
    fun <T> configure(builder: RequestBuilder<T>): RequestBuilder<T> =
        builder.diskCacheStrategy(DiskCacheStrategy.ALL)
}
