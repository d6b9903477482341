/* Stand-in for an internal of a library the app had shrunk into its code (media3/ExoPlayer, Tink, ad SDKs), named by branches of the merged AdjustTracker listeners (DispatchAdapter3, MultiTypeHandler) that no job of the app uses; it lets the program compile and does nothing of its own. */
package exosource

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format

class TrackGroup(val id: String?, val formats: Array<Format>) : Bundleable {
    override fun toBundle(): Bundle = Bundle()

    companion object {
        const val FIELD_FORMATS = "0"
        const val FIELD_ID = "1"
    }
}
