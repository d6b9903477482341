/*
 * A countdown that acts only when it expires. It logs an interstitial_request event, then starts
 * an interstitial load unless CountdownState shows a load in progress or an ad already loaded. The
 * load wraps an AdRequestData for a fixed ad unit, optionally with custom targeting from
 * MediationConfig, in the SDK's provider graph to get a load request. It submits that request with
 * an InterstitialLoadCallback bound to the shared state. Every expiry also measures the time since
 * the previous expiry and resets CountdownState.startTime.
 */
package app.ads2

import ads.MediationConfig
import ads.core.AdRequestData
import dramerex.c10
import dramerex.db0
import dramerex.gj0
import dramerex.gu0
import dramerex.hb1
import dramerex.io3
import dramerex.nl
import dramerex.of1
import dramerex.q80
import dramerex.qw2
import dramerex.rq2
import dramerex.sh1
import dramerex.sq2
import dramerex.z2
import android.os.Bundle
import android.os.CountDownTimer
import app.adlog.AdLogger
import app.core.AbsentFactory
import app.core.SdkProviders
import app.eventlog.EventLogger
import app.mediation.InterstitialLoadCallback
import remote.market.analytics.AnalyticsManager

/**
 * Ticks every second, but onTick is empty, so only the final expiry has any effect.
 */
class Countdown(countdownMillis: Long) : CountDownTimer(countdownMillis, 1000) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        val params = Bundle()
        AnalyticsManager.logEvent("interstitial_request", params)
        EventLogger.logEvent(params, "interstitial_request")

        var adDuration: Long? = null
        val state = CountdownState.state
        // These two checks keep at most one load in flight and stop an unused loaded ad from being
        // replaced. Each skip is still logged.
        if (state.loading) {
            AdLogger.checkIdentityMessage("Ad_Interstitial", state.adUnitId, "load skip inProgress", null)
        } else if (state.loadedAd != null) {
            AdLogger.checkIdentityMessage("Ad_Interstitial", state.adUnitId, "load skip alreadyLoaded", null)
        } else {
            AdLogger.checkIdentityMessage("Ad_Interstitial", state.adUnitId, "load", null)
            // An empty first element means there is no targeting key, so the request is built
            // directly with empty collections. Otherwise first and second are added as a
            // custom-targeting key/value pair.
            val selectedPair = MediationConfig.getSelectedPair("ca-app-pub-0000000000000000/0000000000")

            val adRequest = if (selectedPair.first.isEmpty()) {
                AdRequestData(
                    "ca-app-pub-0000000000000000/0000000000",
                    LinkedHashSet(),
                    null,
                    LinkedHashMap(),
                    Bundle(),
                    HashSet(),
                    HashSet(),
                    LinkedHashMap(),
                    null
                )
            } else {
                AdRequestData.Builder("ca-app-pub-0000000000000000/0000000000")
                    .addCustomTargeting(selectedPair.first, selectedPair.second)
                    .build()
            }

            // Assemble the SDK's interstitial load request and hand it to its scheduler
            val loadCallback = InterstitialLoadCallback(state)
            // Both this cast and the next one assume that gu0.a() returns a db0. Any other type
            // throws ClassCastException before anything is submitted.
            val scheduler = (gu0.a() as db0).h3.get() as of1
            val component = gu0.a() as db0
            val format = qw2.INTERSTITIAL
            val flag = false
            val requestFactory = hb1.a(adRequest)
            val absentFactory = AbsentFactory.absent
            val z2Provider = gj0(z2(absentFactory, absentFactory, absentFactory))
            val inner = component.c
            val c10Provider = gj0(c10(inner.u0, 10))
            val formatFactory = hb1.a(format)
            val flagFactory = hb1.a(flag)
            val q80Factory = q80(hb1.a(adRequest))
            val flagFactory2 = hb1.a(flag)
            val nlProvider = gj0(
                nl(formatFactory, q80Factory, c10Provider, inner.h, inner.t, flagFactory2, absentFactory, inner.M0)
            )
            val sharedProvider = gj0(SdkProviders.sharedProvider)
            val io3Provider = gj0(io3(inner.u, sharedProvider, 1))
            val loadRequest = gj0(
                sq2(
                    inner.S3,
                    inner.u,
                    requestFactory,
                    z2Provider,
                    inner.t,
                    inner.G,
                    c10Provider,
                    formatFactory,
                    inner.d,
                    flagFactory,
                    nlProvider,
                    inner.T3,
                    io3Provider,
                    inner.b0
                )
            ).get() as rq2
            scheduler.a(sh1(loadRequest, loadCallback, null))
            // Set after submission so the next expiry skips while this load is pending. Nothing in
            // this class clears the flag again.
            state.loading = true
        }
        // Elapsed milliseconds since the previous expiry, or null on the first run. For example,
        // 45,500 ms becomes 45s through integer division.
        adDuration =
            CountdownState.startTime?.let { System.currentTimeMillis().minus(it) }
        "loadAd--loadAd - duration: ${(adDuration ?: 0L) / 1000L}s"
        // Reset on every expiry, including skipped ones, so the next duration is measured from
        // this point.
        CountdownState.startTime = System.currentTimeMillis()
    }
}
