/*
 * Starts the ad SDKs: first the ads bootstrap with a freshly built request, then AppLovin with
 * AdMob as the mediation provider. An exception from either step is caught, logged to Logcat, and
 * reported as an error_admob_sdk event to three sinks, with the message cut to 100 characters.
 */
package app.ads2

import android.util.Log
import app.ads.init.AdsInitializer
import app.core.ChromecastHelper
import app.core.DispatchAdapter3
import app.eventlog.EventLogger
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.dalvevan.chromecast.ChromecastApp
import bundles.BundleFactory
import text.StringLimiter
import remote.market.analytics.AnalyticsManager

class AdInitCoroutine(private val app: ChromecastApp) {
    fun run() {
        try {
            val adRequest = ads.request.OooO0OO_2.OooO00o_2().OooO00o()
            val adsInitializer = AdsInitializer.Bootstrap
            // If this call throws, the AppLovin initialization below never runs.
            adsInitializer.initialize(app, adRequest, EmptySupplier())

            AppLovinSdk.getInstance(app).initialize(
                AppLovinSdkInitializationConfiguration.builder(
                    "YOUR_APPLOVIN_SDK_KEY"
                ).setMediationProvider("admob").build(),
                DispatchAdapter3(17)
            )
        } catch (t: Exception) {
            Log.e(
                "Ad_AdsInitializer",
                "Failed to initialize Mobile Ads SDK: " + t.message,
                null
            )
            run {
                val errorMessage: String? = t.message
                // A null message becomes an empty source value instead of skipping the report.
                val errorMessageSubstring =
                    if (errorMessage != null) StringLimiter.truncate(
                        100,
                        errorMessage
                    ) else ""
                val errorBundle = BundleFactory.bundleOf(
                    Pair("source", errorMessageSubstring)
                )
                val errorMsg = "eventName:error_admob_sdk---bundle:"
                // The same bundle goes to the debug bundle log, AnalyticsManager and EventLogger,
                // so each sink sees identical fields.
                ChromecastHelper.logBundle(errorMsg, "msg", errorBundle)
                AnalyticsManager.logEvent("error_admob_sdk", errorBundle)
                EventLogger.instance.logEvent(errorBundle, "error_admob_sdk")
            }
        }
    }
}
