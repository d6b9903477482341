/*
 * Decides whether casting is free, and keeps the free-casting counter in a RewardCounts
 * preferences store.
 */
package app.ads2

import app.billing.SubscriptionManager
import app.ui6.Preferences
import com.dalvevan.chromecast.ChromecastApp

object CastingRewards {
    val rewardCountsStore = Preferences(
        ChromecastApp.getInstance(),
        "RewardCounts"
    )

    var freeCastingAllowed = false

    /**
     * Returns 0 when the counter has never been written.
     */
    fun getFreeCastingCount() = rewardCountsStore.prefs.getInt("casting_free_counts", 0)
    fun freeCastingCount() = getFreeCastingCount()

    /**
     * Runs once, on first access to the object: free casting is allowed exactly when AdManager
     * reports that rewarded interstitials are not allowed.
     */
    init {
        freeCastingAllowed = !AdManager.isRewardedInterstitialAllowed()
    }

    /**
     * Any purchase grants free casting. Otherwise an available subscription blocks it, and only
     * then does the flag set at init time decide.
     */
    fun isFreeCastingAvailable(): Boolean {
        if (SubscriptionManager.hasAnyPurchase()) {
            return true
        }
        if (SubscriptionManager.isSubscriptionAvailable()) {
            return false
        }
        return freeCastingAllowed
    }
}
