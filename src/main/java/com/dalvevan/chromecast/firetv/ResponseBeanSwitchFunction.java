/*
 * A Function1 that casts its argument to ResponseBean and routes it by kind: kind 0 to
 * FireReceiverController.onReceiverResponse, any other kind to onStatusResponse. Whatever the
 * chosen handler returns is returned.
 */
package com.dalvevan.chromecast.firetv;

import kotlin.jvm.functions.Function1;

import remote.common.network.ResponseBean;

public final class ResponseBeanSwitchFunction implements Function1 {
    public final int kind;

    public ResponseBeanSwitchFunction(int i) {
        this.kind = i;
    }

    @Override // app.func.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FireReceiverController.onReceiverResponse((ResponseBean) obj);
            default:
                return FireReceiverController.onStatusResponse((ResponseBean) obj);
        }
    }
}
