package app.ads2

import app.velnotec.LazyFactory
import com.dalvevan.chromecast.firetv.DropboxAdSupplier
import com.dalvevan.chromecast.firetv.RewardedAdSupplier
import common.LazyValue

/**
 * AdManager's lazily created ad loaders, one per slot. They stand apart from AdManager's flags
 * because their loaders reach into the ad SDK's copy under ads.*, which is not in the build yet.
 */
object AdHelpers {
    @JvmField
    val newAdsHelper: LazyValue<Any?> = LazyFactory.create(AdObjectSupplier())

    @JvmField
    val castAdsHelper: LazyValue<Any?> = LazyFactory.create(RewardedAdSupplier(2))

    @JvmField
    val playerAdsHelper: LazyValue<Any?> = LazyFactory.create(DropboxAdSupplier(1))

    @JvmField
    val bannerAdsHelper: LazyValue<Any?> = LazyFactory.create(MainRewardedAdSupplier())

    @JvmField
    val interstitialAdsHelper: LazyValue<Any?> = LazyFactory.create(WebBrowseRewardedAdSupplier())

    @JvmField
    val nativeAdsHelper: LazyValue<Any?> = LazyFactory.create(MirrorRewardedAdSupplier())

    @JvmField
    val rewardAdsHelper: LazyValue<Any?> = LazyFactory.create(BannerAdSupplier())

    @JvmField
    val ad1Helper: LazyValue<Any?> = LazyFactory.create(SwitchSupplier(0))

    @JvmField
    val ad2Helper: LazyValue<Any?> = LazyFactory.create(HomeNativeAdSupplier())

    @JvmField
    val ad3Helper: LazyValue<Any?> = LazyFactory.create(SearchNativeAdSupplier())

    @JvmField
    val ad4Helper: LazyValue<Any?> = LazyFactory.create(MirrorNativeAdSupplier())

    @JvmField
    val ad5Helper: LazyValue<Any?> = LazyFactory.create(ExitAdSupplier(0))

    @JvmField
    val ad6Helper: LazyValue<Any?> = LazyFactory.create(ConfigSupplier(0))

    @JvmField
    val ad7Helper: LazyValue<Any?> = LazyFactory.create(DefaultAdSettingsSupplier())
}
