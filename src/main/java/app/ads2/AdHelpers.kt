package app.ads2

import app.velnotec.LazyFactory
import com.dalvevan.chromecast.firetv.DropboxAdSupplier
import com.dalvevan.chromecast.firetv.RewardedAdSupplier

/**
 * AdManager's lazily created ad loaders, one per slot. They stand apart from AdManager's flags
 * because their loaders reach into the ad SDK's copy under ads.*, which is not in the build yet.
 */
object AdHelpers {
    @JvmField
    val newAdsHelper: Lazy<Any?> = LazyFactory.create(AdObjectSupplier())

    @JvmField
    val castAdsHelper: Lazy<Any?> = LazyFactory.create(RewardedAdSupplier(2))

    @JvmField
    val playerAdsHelper: Lazy<Any?> = LazyFactory.create(DropboxAdSupplier(1))

    @JvmField
    val bannerAdsHelper: Lazy<Any?> = LazyFactory.create(MainRewardedAdSupplier())

    @JvmField
    val interstitialAdsHelper: Lazy<Any?> = LazyFactory.create(WebBrowseRewardedAdSupplier())

    @JvmField
    val nativeAdsHelper: Lazy<Any?> = LazyFactory.create(MirrorRewardedAdSupplier())

    @JvmField
    val rewardAdsHelper: Lazy<Any?> = LazyFactory.create(BannerAdSupplier())

    @JvmField
    val ad1Helper: Lazy<Any?> = LazyFactory.create(SwitchSupplier(0))

    @JvmField
    val ad2Helper: Lazy<Any?> = LazyFactory.create(HomeNativeAdSupplier())

    @JvmField
    val ad3Helper: Lazy<Any?> = LazyFactory.create(SearchNativeAdSupplier())

    @JvmField
    val ad4Helper: Lazy<Any?> = LazyFactory.create(MirrorNativeAdSupplier())

    @JvmField
    val ad5Helper: Lazy<Any?> = LazyFactory.create(ExitAdSupplier(0))

    @JvmField
    val ad6Helper: Lazy<Any?> = LazyFactory.create(ConfigSupplier(0))

    @JvmField
    val ad7Helper: Lazy<Any?> = LazyFactory.create(DefaultAdSettingsSupplier())
}
