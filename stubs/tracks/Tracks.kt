/* Stand-in for an internal of a library the app had shrunk into its code (media3/ExoPlayer, Tink, ad SDKs), named by branches of the merged AdjustTracker listeners (DispatchAdapter3, MultiTypeHandler) that no job of the app uses; it lets the program compile and does nothing of its own. */
package tracks

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable

class MediaTrackGroup : Bundleable {
    override fun toBundle(): Bundle = Bundle()

    companion object {
        @JvmField
        val CREATOR: Bundleable.Creator<MediaTrackGroup> = Bundleable.Creator { MediaTrackGroup() }
    }
}

class TrackGroupList(vararg val groups: MediaTrackGroup) : Bundleable {
    override fun toBundle(): Bundle = Bundle()

    companion object {
        const val KEY_GROUPS = "0"
    }
}
