/*
 * Holds the mutable state that the rewarded callbacks share: the ad unit key, the loaded ad,
 * status flags, the current activity, a weak application reference and a lifecycle tracker built
 * over this state.
 */
package ads

import android.app.Activity
import android.app.Application
import ads.rewarded.RewardedAd
import app.ads2.RewardedInterstitialController
import java.lang.ref.WeakReference

class RewardedState(id: String) {
    // A non-blank id is prefixed to the ad unit id.
    val adUnitKey: String =
        id.trim().let { trimmed ->
            if (trimmed.isEmpty()) "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID"
            else "$trimmed|YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID"
        }
    val lifecycleCallback = ActivityInstanceTracker(this)
    var loadCallback: RewardedAd? = null
    var isDismissed = false
    var activity: Activity? = null
    var activityTracker: RewardedInterstitialController? = null
    /**
     * Starts true, and RewardedCallback2 sets it to false on show and back to true on dismiss or
     * show failure.
     */
    var isShowing: Boolean = true
    var appRef: WeakReference<Application>? = null

    fun attachActivityTracker(tracker: RewardedInterstitialController) {
        activityTracker = tracker
    }
}
