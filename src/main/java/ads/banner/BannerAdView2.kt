/*
 * Hosts a banner in a FrameLayout and starts refresh jobs on the SDK coroutine scope. While no
 * banner is attached, it reserves the ad size's dimensions as its minimum size. clearAd relies on
 * bannerAd being cleared before updateMinimumSize runs.
 */
package ads.banner

import adscope.AdScope
import dramerex.AdsComponents
import dramerex.RefreshBlock
import dramerex.SdkGlobals
import android.content.Context
import android.widget.FrameLayout
import app.core.dpToPx
import kotlinx.coroutines.launch

class BannerAdView2(context: Context) : FrameLayout(context) {

  var adScope: AdScope? = null
  var bannerAd: BannerAd? = null
  var adSize: AdSize? = null

  fun loadAd() {
    // Does nothing when adScope is null, and the cast throws unless the SDK globals are an
    // AdsComponents.
    adScope?.let { scope ->
      (SdkGlobals.current() as AdsComponents).coroutineScope.get().launch { RefreshBlock(scope).run() }
    }
  }

  fun clearAd() {
    val oldAd = bannerAd
    bannerAd = null
    removeAllViews()

    loadAd()

    updateMinimumSize()

    // The old ad is destroyed only after it is detached and the placeholder size is set.
    oldAd?.destroy()
  }

  fun updateMinimumSize() {
    // The local copy lets the compiler smart-cast the mutable property.
    val adSize = adSize
    when {
      bannerAd != null -> {
        minimumHeight = 0
        minimumWidth = 0
      }
      adSize != null -> {
        minimumHeight = dpToPx(context, adSize.height).toInt()
        minimumWidth = dpToPx(context, adSize.width).toInt()
      }
      else -> {
        minimumHeight = 0
        minimumWidth = 0
      }
    }
    requestLayout()
  }

  companion object {
    const val STATE_IDLE = 0
  }
}
