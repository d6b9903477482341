/* Stand-in for an internal of a library the app had shrunk into its code (media3/ExoPlayer, Tink, ad SDKs), named by branches of the merged AdjustTracker listeners (DispatchAdapter3, MultiTypeHandler) that no job of the app uses; it lets the program compile and does nothing of its own. */
package playerutil

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable

object BundleLists {
    @JvmStatic
    fun <T : Bundleable> fromBundleList(creator: Bundleable.Creator<T>, bundles: List<Bundle>): List<T> =
        bundles.map { creator.fromBundle(it) }
}
