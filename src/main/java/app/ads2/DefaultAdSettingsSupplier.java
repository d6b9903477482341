package app.ads2;

import ads.BannerAdController;

import kotlin.jvm.functions.Function0;

/**
 * The guide's banner (AdManager.ad7Helper; guideBannerEnabled is its switch).
 */
public final class DefaultAdSettingsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new BannerAdController("YOUR_GUIDE_BANNER_AD_UNIT_ID", "guideBannerAd");
    }
}
