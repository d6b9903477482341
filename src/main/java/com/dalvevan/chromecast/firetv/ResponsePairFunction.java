/*
 * A Function1 that routes a ResponseBean by kind to FireReceiverController. Kind 0 calls
 * onPairResponse, any other kind calls onPairVerifyResponse, and the handler's return value
 * becomes the result.
 */
package com.dalvevan.chromecast.firetv;

import kotlin.jvm.functions.Function1;

import remote.common.network.ResponseBean;

public final class ResponsePairFunction implements Function1 {
    public final int kind;

    public ResponsePairFunction(int i) {
        this.kind = i;
    }

    @Override // app.func.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FireReceiverController.onPairResponse((ResponseBean) obj);
            default:
                return FireReceiverController.onPairVerifyResponse((ResponseBean) obj);
        }
    }
}
