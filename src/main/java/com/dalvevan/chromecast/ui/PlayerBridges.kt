package com.dalvevan.chromecast.ui

import android.view.View
import remote.common.firebase.admob.BannerAdView

/** The player screens' banner: loads when [enabled]; with no ad network the space stays closed. */
fun BannerAdView.loadAd(tag: String, enabled: Boolean) {
    visibility = View.GONE
}
