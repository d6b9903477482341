// Stand-in for the ad SDK's banner loader (no ad network here): every load reports no ad.
package ads

import com.google.android.gms.ads.AdView

object BannerSlot {
    fun loadBanner(adView: AdView, onLoaded: (Boolean) -> Unit) {
        onLoaded(false)
    }
}
