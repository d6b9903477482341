/*
 * Handles a successful native ad load for one cache key. It clears that key's loading,
 * failure-count and reload-scheduled flags in ExitRegistry and resets the registry's generation to
 * 0. It then logs the key's event name to both analytics sinks and hands the ad to the
 * CallbackDispatcher, which decides whether to cache it.
 */
package app.ads2

import ads.NativeAdLoader
import app.ads2.ExitRegistry as NativeAdCache
import dramerex.bu1
import android.os.Bundle
import android.util.Log
import app.eventlog.EventLogger
import remote.market.analytics.AnalyticsManager

class NativeAdLoadCallback(
    val slotIndex: Int,
    val listener: CallbackDispatcher,
    val cacheKey: NativeAdCache.Event,
    val cacheState: NativeAdLoader
) {

    fun onAdLoaded(ad: bu1) {
        val key = this.cacheKey
        Log.i("NativeAdCache", "Ad for $key loaded successfully.")
        // A key with no state entry skips the reset, but it is still logged and the ad is still
        // delivered.
        val state = NativeAdCache.cacheStates[key]
        if (state != null) {
            state.loading = false
            state.failCount = 0
            state.reloadScheduled = false
        }
        NativeAdCache.generation = 0
        val eventName = key.eventName
        val bundle = Bundle()
        "eventName:$eventName---bundle:null"
        AnalyticsManager.logEvent(eventName, bundle)
        EventLogger.logEvent(bundle, eventName)
        this.listener(ad)
    }
}
