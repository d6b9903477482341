/*
 * Zero-argument function that builds a new BannerAdController for the "bannerAd" slot on each
 * call.
 */
package app.ads2;

import ads.BannerAdController;

import kotlin.jvm.functions.Function0;

public final class BannerAdSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new BannerAdController("YOUR_BANNER_AD_UNIT_ID", "bannerAd");
    }
}
