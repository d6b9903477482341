/*
 * A Function0 that produces an object on each invoke, picked by kind. Kind 0 returns
 * FireReceiverController.createInstance(), kind 1 returns
 * AndroidTVRemoteController.createInstance(), and any other kind returns a new RewardedState named
 * "googlePhotosRewardedAd".
 */
package com.dalvevan.chromecast.firetv;

import com.dalvevan.android_tv.AndroidTVRemoteController;

import kotlin.jvm.functions.Function0;

import ads.RewardedState;

public final class RewardedAdSupplier implements Function0 {
    public final int kind;

    public RewardedAdSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FireReceiverController.createInstance();
            case 1:
                return AndroidTVRemoteController.createInstance();
            default:
                return new RewardedState("googlePhotosRewardedAd");
        }
    }
}
