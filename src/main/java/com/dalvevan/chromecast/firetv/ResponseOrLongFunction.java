/*
 * A Function1 whose argument type depends on kind. Kind 0 casts it to ResponseBean for
 * onQueryResponse, and any other kind casts it to Long for onTimerTick; an argument of the wrong
 * type throws ClassCastException.
 */
package com.dalvevan.chromecast.firetv;

import kotlin.jvm.functions.Function1;

import remote.common.network.ResponseBean;

public final class ResponseOrLongFunction implements Function1 {
    public final int kind;

    public ResponseOrLongFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                return FireReceiverController.onQueryResponse((ResponseBean) it);
            default:
                return FireReceiverController.onTimerTick((Long) it);
        }
    }
}
