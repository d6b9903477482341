/*
 * A Function1 that casts its argument to ResponseBean and returns the result of
 * FireReceiverController.onDispatchResponse for it.
 */
package com.dalvevan.chromecast.firetv;

import kotlin.jvm.functions.Function1;

import remote.common.network.ResponseBean;

public final class ResponseDispatchFunction implements Function1 {

    @Override
    public final Object invoke(Object it) {
        return FireReceiverController.onDispatchResponse((ResponseBean) it);
    }
}
