// Stand-in for the ad SDK's pending full-screen ad (no ad network here): none is ever pending.
package ads

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

object AdShowers {
    /** The ad waiting to show on the next screen; with no ad network, never one. */
    var current: PendingAd? = null

    interface PendingAd {
        fun show(activity: Activity, owner: LifecycleOwner, callback: Any?)
    }
}
