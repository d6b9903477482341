package com.dalvevan.chromecast.firetv;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function1;

public final class LongOrCastFunction implements Function1 {
    public final int kind;

    public LongOrCastFunction(int i) {
        this.kind = i;
    }

    @Override // app.func.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a Long for onDelayElapsed; any other kind expects a
        // CoroutineContext.Element.
        switch (this.kind) {
            case 0:
                return FireReceiverController.onDelayElapsed((Long) obj);
            default:
                CoroutineContext.Element value = (CoroutineContext.Element) obj;
                // Yields the element only when it is a CoroutineDispatcher, otherwise null.
                return value instanceof CoroutineDispatcher ? (CoroutineDispatcher) value : null;
        }
    }
}
