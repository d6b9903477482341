/* Stand-in for an internal of a library the app had shrunk into its code (media3/ExoPlayer, Tink, ad SDKs), named by branches of the merged AdjustTracker listeners (DispatchAdapter3, MultiTypeHandler) that no job of the app uses; it lets the program compile and does nothing of its own. */
package trackselection

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable

class DefaultTrackSelector {
    class SelectionOverride(val groupIndex: Int, val type: Int, val tracks: IntArray) : Bundleable {
        override fun toBundle(): Bundle = Bundle()

        companion object {
            const val FIELD_GROUP_INDEX = "0"
            const val FIELD_TRACKS = "1"
            const val FIELD_TYPE = "2"
        }
    }
}
