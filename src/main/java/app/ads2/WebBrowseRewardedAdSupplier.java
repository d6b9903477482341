/*
 * AdHelpers.interstitialAdsHelper's factory: each invoke builds a new RewardedState for
 * "webBrowseRewardedAd".
 */
package app.ads2;

import ads.RewardedState;

import kotlin.jvm.functions.Function0;

public final class WebBrowseRewardedAdSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new RewardedState("webBrowseRewardedAd");
    }
}
