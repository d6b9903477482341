/*
 * Wraps the Adjust SDK in a singleton. initAdjust opens a preference store, configures the SDK and
 * starts it, and the track methods then send events and ad revenue records. durationBucket sorts a
 * duration into one of eight fixed labels: for example 3500 falls in 2001 until 4001 and gives
 * "2<x<=4", and anything from 14001 up gives "x>14". initAdjust must run before
 * isDeferredDeeplinkReceived is read.
 */
package app.analytics2

import app.core.DispatchAdapter3
import app.core.MultiTypeHandler
import app.ui6.Preferences
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.dalvevan.chromecast.ChromecastApp

object AdjustTracker {
    /**
     * Set only by initAdjust; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: Preferences

    /** Maps a duration to the bucket label used in analytics events. */
    fun durationBucket(duration: Long): String = when (duration) {
        in 0L until 2001L -> "x<=2"
        in 2001L until 4001L -> "2<x<=4"
        in 4001L until 6001L -> "4<x<=6"
        in 6001L until 8001L -> "6<x<=8"
        in 8001L until 10001L -> "8<x<=10"
        in 10001L until 12001L -> "10<x<=12"
        in 12001L until 14001L -> "12<x<=14"
        else -> "x>14"
    }

    fun initAdjust(application: ChromecastApp) {
        prefs = Preferences(application, "adjust_data")
        val TOKEN = "YOUR_ADJUST_APP_TOKEN"
        // The fourth argument allows the SUPPRESS log level set below to take effect.
        val adjustConfig = AdjustConfig(
            application,
            TOKEN,
            AdjustConfig.ENVIRONMENT_PRODUCTION,
            true
        )
        adjustConfig.setLogLevel(LogLevel.SUPPRESS)
        adjustConfig.setOnDeferredDeeplinkResponseListener(DispatchAdapter3(18))
        adjustConfig.setOnAttributionChangedListener(MultiTypeHandler(18))
        // Listeners and log level are attached before this call because the SDK is started with
        // this config.
        Adjust.initSdk(adjustConfig)
    }

    /**
     * Reads a flag stored in the "adjust_data" store and gives false until it has been written.
     */
    val isDeferredDeeplinkReceived: Boolean
        get() = prefs.prefs.getBoolean(
            "KEY_DEFERRED_DEEPLINK_GOT",
            false
        )

    fun trackEvent(eventToken: String?) {
        val event = AdjustEvent(eventToken)
        Adjust.trackEvent(event)
    }

    fun trackAdRevenue(revenue: Double, currency: String, network: String?) {
        val adRevenue = AdjustAdRevenue("admob_sdk")
        adRevenue.setRevenue(revenue, currency)
        // The network is set only when known, so a null network sends the revenue without one.
        if (network != null) {
            adRevenue.setAdRevenueNetwork(network)
        }
        Adjust.trackAdRevenue(adRevenue)
    }

    fun trackAdImpression() {
        // Reports one impression with no revenue amount, using the same source label as
        // trackAdRevenue.
        val adRevenue = AdjustAdRevenue("admob_sdk")
        adRevenue.setAdImpressionsCount(1)
        Adjust.trackAdRevenue(adRevenue)
    }

    fun trackRevenueEvent(revenue: Double, currency: String) {
        val event = AdjustEvent("8qyskl")
        event.setRevenue(revenue, currency)
        Adjust.trackEvent(event)
    }
}
