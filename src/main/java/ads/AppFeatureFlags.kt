package ads

import app.ads2.AdManager

/** AdManager's flags under the names the tool screens read. */
typealias AppFeatureFlags = AdManager

/** True once the ad config has been applied (AdManager.refreshAdsEnabled). */
val AdManager.adsInitialized: Boolean get() = adsEnabled

/** Ads stay off until a config fetch turns them on, and once Pro is bought. */
val AdManager.adsRemoved: Boolean get() = adsDisabledFlag

val AdManager.mirrorInterstitialEnabled: Boolean get() = screenMirrorInterstitialEnabled

val AdManager.mirrorInterstitial: InterstitialSlot get() = InterstitialSlot.MIRROR

val AdManager.driveInterstitial: InterstitialSlot get() = InterstitialSlot.DRIVE

val AdManager.dropboxInterstitial: InterstitialSlot get() = InterstitialSlot.DROPBOX

val AdManager.bannerAdLoader: BannerSlot get() = BannerSlot
