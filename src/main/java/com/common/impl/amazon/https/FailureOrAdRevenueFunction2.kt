/*
 * A two-argument function object with a captured tag. Kind 0 forwards an HTTP response/error pair
 * to HttpsRemoteController.sendKeyCallback. Any other kind reports a banner ad's paid value to the
 * revenue tracker, then logs it under ad_impression_revenue_banner locally and to both analytics
 * sinks.
 */
package com.common.impl.amazon.https

import ads.core.AdResponseData
import ads.core.AdValue
import android.os.Bundle
import app.ads2.AdRevenueTracker
import app.core2.millisToSeconds
import app.eventlog.EventLogger
import bundles.BundleFactory
import okhttp3.Response as RequestContext
import java.io.IOException
import logging.LogHelper
import remote.market.analytics.AnalyticsManager

class FailureOrAdRevenueFunction2(
    @JvmField val tag: String,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val t = tag
        when (kind) {
            0 -> return HttpsRemoteController.sendKeyCallback(
                t,
                p1 as RequestContext?,
                p2 as IOException?
            )

            else -> {
                // The tracker receives the raw ad value before it is converted for the event
                // bundle.
                AdRevenueTracker.trackImpression(
                    (p1 as AdValue), t,
                    (p2 as AdResponseData?)
                )
                // valueMicros goes through millisToSeconds. The resulting Double fills the value
                // entry and, as text, the source entry. For example, 0.0012 is stored as the
                // Double 0.0012 and as the string "0.0012".
                val revenue: Double = millisToSeconds(p1.valueMicros)
                val bundle: Bundle =
                    BundleFactory.fromPairs(
                        Pair("value", revenue),
                        Pair("currency", p1.currencyCode),
                        Pair("source", revenue.toString())
                    )

                LogHelper.logBundle(
                    "eventName:ad_impression_revenue_banner---bundle:",
                    "msg",
                    bundle
                )
                // Both sinks get the same bundle and the same event name.
                AnalyticsManager.logEvent("ad_impression_revenue_banner", bundle)
                EventLogger.logEvent(bundle, "ad_impression_revenue_banner")
                return Unit
            }
        }
    }
}
