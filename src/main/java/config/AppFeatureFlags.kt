package config

import ads.BannerSlot
import ads.InterstitialSlot
import android.app.Activity
import app.ads2.AdManager
import com.google.android.gms.ads.AdView

/** AdManager's flags and ad slots under the names the video album screen reads. */
object AppFeatureFlags {
    val adsEnabled: Boolean get() = AdManager.adsEnabled

    /** Ads stay off until a config fetch turns them on, and once Pro is bought. */
    val isPremium: Boolean get() = AdManager.adsDisabledFlag

    /** The video album's banner. */
    val homeBannerEnabled: Boolean get() = AdManager.videoAlbumBannerEnabled

    /** The interstitial shown on opening the video album. */
    val videoAlbumOpenAdEnabled: Boolean get() = AdManager.videoAlbumInterstitialEnabled

    val bannerAdLoader = BannerLoader

    val mediaLibraryOpenAdManager = OpenAd

    /** The banner's answer comes after the banner is laid out, as the ad network's does. */
    object BannerLoader {
        fun load(adView: AdView, onLoaded: (Boolean) -> Unit) {
            adView.post { BannerSlot.loadBanner(adView, onLoaded) }
        }
    }

    object OpenAd {
        fun show(activity: Activity) {
            InterstitialSlot.VIDEO_ALBUM.request(activity)
        }
    }
}
