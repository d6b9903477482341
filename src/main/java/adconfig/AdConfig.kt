package adconfig

import android.app.Activity
import android.widget.FrameLayout
import ads.BannerSlot
import ads.adsRemoved
import app.ads2.AdManager
import com.google.android.gms.ads.AdView
import remote.AdPlacement

/** AdManager's flags under the names the remote screen reads. */
typealias AdConfig = AdManager

val AdManager.adsHidden: Boolean get() = adsRemoved

val AdManager.bannerReady: Boolean get() = remoteBannerEnabled

val AdManager.bannerLoader: BannerSlot? get() = BannerSlot

/** Loads a banner into [container] and tells [listener] whether one loaded. */
fun BannerSlot.load(activity: Activity, container: FrameLayout, placement: AdPlacement, listener: (Boolean) -> Unit, placementId: String) =
    loadBanner(AdView(activity).also { container.addView(it) }, listener)
