package com.dalvevan.chromecast.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads2.AdManager
import app.billing.SubscriptionManager
import com.dalvevan.chromecast.ui.view.MiniPlayerView

/** ConstraintLayout.LayoutParams' bottom margin under its shrunk name. */
val ConstraintLayout.LayoutParams.k: Int get() = bottomMargin

val MiniPlayerView.realHeight: Int get() = getRealHeight()

/** AdManager's web-cast ad flags under the names the browser reads. */
val AdManager.isLoaded: Boolean get() = !adsDisabledFlag

val AdManager.isSuppressed: Boolean get() = !adsEnabled

val AdManager.webCastRequestEnabled: Boolean get() = webCastInterstitialEnabled

val AdManager.castingUrlRequestEnabled: Boolean get() = castUrlSuccessInterstitialEnabled

val AdManager.webCastRequestLimit: AdRequestLimit get() = AdRequestLimit

val AdManager.castingUrlRequestLimit: AdRequestLimit get() = AdRequestLimit

/** An ad is requested only for users who have bought nothing. */
object AdRequestLimit {
    fun isAllowed(context: Context): Boolean = !SubscriptionManager.hasAnyPurchase()
}
