/*
 * Handles a paid event for a splash ad: it records the event through AdRevenueTracker under the
 * splash placement label, then logs an open-revenue event to AnalyticsManager and EventLogger.
 */
package app.ads2

import android.os.Bundle
import app.core2.ViewUtils
import app.eventlog.EventLogger
import ads.core.AdResponseData
import bundles.BundleFactory
import remote.market.analytics.AnalyticsManager

class AdOpenRevenueHandler(private val firstOpen: Boolean) :
    (ads.core.AdValue, AdResponseData) -> Unit {
    override operator fun invoke(adValue: ads.core.AdValue, responseInfo: AdResponseData) {
        AdRevenueTracker.trackImpression(adValue, "开屏-SPLASH", responseInfo)
        val eventName: String
        // firstOpen, fixed at construction, picks between the first-open and other-open event
        // names.
        if (this.firstOpen) {
            eventName = "ad_impression_revenue_first_open"
        } else {
            eventName = "ad_impression_revenue_other_open"
        }
        val adsRevenue = ViewUtils.millisToSeconds(adValue.OooO0O0)
        // value and source carry the same converted amount, source as its string form.
        val bundle: Bundle = BundleFactory.bundleOf(
            Pair<String?, Any?>("value", adsRevenue),
            Pair<String?, Any?>("currency", adValue.OooO0OO_4),
            Pair<String?, Any?>("source", adsRevenue.toString())
        )
        AnalyticsManager.logEvent(eventName, bundle)
        EventLogger.instance.logEvent(bundle, eventName)
    }
}
