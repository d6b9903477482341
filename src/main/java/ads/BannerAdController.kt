package ads

import android.app.Activity
import ads.banner.BannerAdView
import java.lang.ref.WeakReference

/**
 * One banner slot: the ad unit, the banner view it holds while shown and the activity showing it.
 */
class BannerAdController(val adUnitId: String, key: String) {
    /** "key|adUnitId", as NativeAdLoader names its ads in the log. */
    val logTag: String = key.trim().let { if (it.isEmpty()) adUnitId else "$it|$adUnitId" }

    @JvmField
    var bannerAd: BannerAdView? = null

    @JvmField
    var activityRef: WeakReference<Activity>? = null

    @JvmField
    var isLoading: Boolean = false
}
