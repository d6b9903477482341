/* Stand-in for binding a next-gen Mobile Ads SDK ad (ResourceHolder) into the Connect screen's Play-services ad card (ConnectBindDataSuspend, from another version); no ad network runs, so no ad comes and nothing is bound. */
package com.dalvevan.chromecast.ui

import ads.model.ResourceHolder
import com.google.android.gms.ads.nativead.NativeAdView

fun NativeAdView.setNativeAdData(ad: ResourceHolder) {
}
