/*
 * recordImpression stores the isVideo flag and logs an impression event. clearState sends Adjust
 * events and resets both shared RewardFlags booleans.
 */
package app.ads2

import android.os.Bundle
import app.analytics2.AdjustTracker
import app.eventlog.EventLogger
import remote.market.analytics.AnalyticsManager

class RewardedInterstitialController(val adUnitId: String) {
    fun clearState() {
        AdjustTracker.trackEvent("3xg9u0")
        AdjustTracker.trackAdImpression()
        RewardFlags.rewardPending = false
        RewardFlags.impressionRecorded = false
    }

    fun recordImpression(isVideo: Boolean) {
        // A non-video impression therefore leaves impressionRecorded false.
        RewardFlags.impressionRecorded = isVideo

        val eventName = "rewarded_interstitial_impression"

        val params = Bundle()
        AnalyticsManager.logEvent(eventName, params)
        EventLogger.logEvent(params, eventName)
    }
}
