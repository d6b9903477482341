/*
 * Adapts two FireReceiverController callbacks to one Function1. Kind 0 casts the argument to
 * Boolean for onConnectResult, and any other kind casts it to a Map for onParamsResult.
 */
package com.dalvevan.chromecast.firetv;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class BooleanOrMapFunction implements Function1 {
    public final int kind;

    public BooleanOrMapFunction(int i) {
        this.kind = i;
    }

    @Override // app.func.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FireReceiverController.onConnectResult((Boolean) obj);
            default:
                return FireReceiverController.onParamsResult((Map) obj);
        }
    }
}
