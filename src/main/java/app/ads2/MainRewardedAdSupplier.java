/*
 * AdHelpers.bannerAdsHelper's factory: each invoke builds a new RewardedState for
 * "mainRewardedAd".
 */
package app.ads2;

import ads.RewardedState;

import kotlin.jvm.functions.Function0;

public final class MainRewardedAdSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new RewardedState("mainRewardedAd");
    }
}
