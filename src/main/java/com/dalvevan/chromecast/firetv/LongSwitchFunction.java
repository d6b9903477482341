/*
 * A Function1 that casts its argument to Long and passes it to one of two FireReceiverController
 * tick handlers: onPollTick for kind 0, onRetryTick for any other kind.
 */
package com.dalvevan.chromecast.firetv;

import kotlin.jvm.functions.Function1;

public final class LongSwitchFunction implements Function1 {
    public final int kind;

    public LongSwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                return FireReceiverController.onPollTick((Long) it);
            default:
                return FireReceiverController.onRetryTick((Long) it);
        }
    }
}
