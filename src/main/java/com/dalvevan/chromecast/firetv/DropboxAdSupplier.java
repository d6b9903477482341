/*
 * A Function0 that builds a value on each invoke. Kind 0 returns
 * FireReceiverController.createState(), and any other kind returns a new RewardedState named
 * "dropboxRewardedAd".
 */
package com.dalvevan.chromecast.firetv;

import kotlin.jvm.functions.Function0;

import ads.RewardedState;

public final class DropboxAdSupplier implements Function0 {
    public final int kind;

    public DropboxAdSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FireReceiverController.createState();
            default:
                return new RewardedState("dropboxRewardedAd");
        }
    }
}
