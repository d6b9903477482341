/* Stand-in for the app's banner-ad view (no ad network runs here): an empty frame with its loading wrapper; a banner handed to it is not shown. */
package com.dalvevan.chromecast.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ads.banner.BannerAdView2
import app.adsource.AdSource

class BannerAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class Binding(val loadingWrapper: FrameLayout)

    val binding = Binding(this)

    fun setBannerCallback(controller: Any?, ad: BannerAdView2) {}

    companion object {
        var source: AdSource = AdSource.OTHER

        fun setAdSource(source: AdSource) {
            this.source = source
        }
    }
}
