package com.dalvevan.chromecast.ui

import android.content.Context
import app.ads2.AdManager
import com.dalvevan.chromecast.ui.view.MiniPlayerView

val MiniPlayerView.realHeight: Int get() = getRealHeight()

/** AdManager's web-cast ad flags under the names the browser reads. */
val AdManager.isLoaded: Boolean get() = !adsDisabledFlag

val AdManager.isSuppressed: Boolean get() = !adsEnabled

val AdManager.webCastRequestEnabled: Boolean get() = webCastInterstitialEnabled

val AdManager.castingUrlRequestEnabled: Boolean get() = castUrlSuccessInterstitialEnabled

val AdManager.webCastRequestLimit: AdRequestLimit get() = AdRequestLimit

val AdManager.castingUrlRequestLimit: AdRequestLimit get() = AdRequestLimit

/** A web-cast interstitial request is allowed when AdManager allows interstitials. */
object AdRequestLimit {
    fun isAllowed(context: Context): Boolean = AdManager.isInterstitialAdAllowed()
}
