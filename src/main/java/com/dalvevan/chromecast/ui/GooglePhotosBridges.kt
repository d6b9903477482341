package com.dalvevan.chromecast.ui

import android.os.Bundle
import android.view.View

import ads.banner.BannerAdView
import app.ads2.AdManager
import app.ads2.CastingRewards
import app.ui6.MainThread
import bundles.BundleFactory
import logging.LogHelper

/** The members the Google Photos screen calls, under the names of their owners' other versions. */

val AdManager.isAdsEnabled: Boolean get() = adsEnabled

val AdManager.isAdsDisabledFlag: Boolean get() = adsDisabledFlag

fun AdManager.isRewardAdEnabled(): Boolean = isRewardedInterstitialAllowed()

/** Casting is free (a purchase, or no rewarded ads to watch). */
val CastingRewards.isFreeDay: Boolean get() = isFreeCastingAvailable()

/** Casts left that watched rewarded ads have earned. */
fun CastingRewards.getRewardAdLeft(): Int = getFreeCastingCount()


fun LogHelper.log(prefix: String, tag: String, bundle: Bundle) = logBundle(prefix, tag, bundle)

fun MainThread.post(block: () -> Unit) = mainHandler.post(block)

/** Loads the banner when [enabled]; with no ad network the space stays closed. */
fun BannerAdView.loadAd(tag: String, enabled: Boolean) {
    visibility = View.GONE
}
