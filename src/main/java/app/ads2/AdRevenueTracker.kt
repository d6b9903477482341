/*
 * Reports each ad impression's revenue: it converts micros to US dollars, logs an
 * Ad_Impression_Revenue event to the debug log, AnalyticsManager and EventLogger, and forwards the
 * amount to AdjustTracker. Positive amounts also build up a running total in troasCachePrefs,
 * which is reported as Total_Ads_Revenue_001 and reset once it reaches the threshold.
 */
package app.ads2

import android.os.Bundle
import app.analytics2.AdjustTracker
import app.core.ChromecastHelper
import app.eventlog.EventLogger
import app.ui6.Preferences
import ads.core.AdResponseData
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.NoWhenBranchMatchedException
import remote.market.analytics.AnalyticsManager

object AdRevenueTracker {
    /**
     * While null, the running total is neither updated nor reported; per-impression events still
     * go out.
     */
    var troasCachePrefs: Preferences? = null

    @JvmField
    val sourceLiveData: androidx.lifecycle.OooOoO_2<List<String>>

    init {
        ArrayList<String?>()
        sourceLiveData = androidx.lifecycle.OooOoO_2<List<String>>()
    }

    /**
     * Divides by one million, keeping six decimals and rounding half up: 1,500,000 micros gives
     * 1.5, and 12,345 gives 0.012345.
     */
    private fun microsToUsd(micros: Long): Double {
        return BigDecimal(micros).divide(BigDecimal(1000000.0), 6, RoundingMode.HALF_UP).toDouble()
    }

    fun trackImpression(
        adValue: ads.core.AdValue,
        placement: String,
        responseInfo: AdResponseData?
    ) {
        Bundle(0).apply {
            val microsVal = adValue.valueMicros
            val usd = microsToUsd(microsVal)
            // Relies on the precision enum's declared order; an ordinal above 3 throws out of
            // trackImpression before anything is logged.
            val precisionString = when (adValue.precisionType.ordinal) {
                0 -> "UNKNOWN"
                1 -> "ESTIMATED"
                2 -> "PUBLISHER_PROVIDED"
                3 -> "PRECISE"
                else -> throw NoWhenBranchMatchedException()
            }
            putDouble("value", usd)
            putString("currency", "USD")
            putString("precisionType", precisionString)
            ChromecastHelper.logBundle(
                "eventName:Ad_Impression_Revenue---bundle:",
                "msg",
                this
            )
            AnalyticsManager.logEvent("Ad_Impression_Revenue", this)
            EventLogger.instance.logEvent(this, "Ad_Impression_Revenue")
            if (adValue.valueMicros > 0L) {
                val prefs = troasCachePrefs
                if (prefs != null) {
                    // Revenue micros are accumulated and reported once the cached total reaches the threshold.
                    val cache = prefs.sharedPreferences.getLong("TaichiTroasCache", 0L) + microsVal
                    // The threshold is 10,000 micros, or 0.01 USD: a stored 8,000 plus a 3,000
                    // impression gives 11,000, so 0.011 is reported and the total resets to 0,
                    // while 8,000 plus 1,500 gives 9,500, which is only saved.
                    if (cache >= 10000L) {
                        val troasBundle = Bundle(0)
                        troasBundle.putDouble("value", microsToUsd(cache))
                        troasBundle.putString("currency", "USD")
                        AnalyticsManager.logEvent("Total_Ads_Revenue_001", troasBundle)
                        EventLogger.instance.logEvent(
                            troasBundle,
                            "Total_Ads_Revenue_001"
                        )
                        val editor = prefs.sharedPreferences.edit()
                        editor.putLong("TaichiTroasCache", 0L)
                        editor.apply()
                    } else {
                        val editor = prefs.sharedPreferences.edit()
                        editor.putLong("TaichiTroasCache", cache)
                        editor.apply()
                    }
                }
            }
            val currency = adValue.currencyCode
            val adSourceName =
                responseInfo?.loadedAdSourceResponseInfo?.name
            // AdjustTracker receives the ad's own currency code, while the bundles above always
            // say USD.
            AdjustTracker.trackAdRevenue(usd, currency, adSourceName)
        }
    }
}
