package app.receiver

import ads.InterstitialAdState
import ads.RewardedState
import android.os.Bundle
import app.eventlog.EventLogger
import remote.market.analytics.AnalyticsManager

/**
 * Main-thread tasks of the full-screen ads' callbacks, picked by [kind]: 17 tells a dismissed
 * interstitial's listener that the ad was shown; any other kind (18) logs a click on a rewarded
 * interstitial that has a tracker.
 */
class ReceiverPlayRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            17 -> (target as InterstitialAdState).callback?.onResult(true)
            else -> if ((target as RewardedState).activityTracker != null) {
                val bundle = Bundle()
                AnalyticsManager.logEvent("rewarded_interstitial_click", bundle)
                EventLogger.instance.logEvent(bundle, "rewarded_interstitial_click")
            }
        }
    }
}
