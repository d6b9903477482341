package com.dalvevan.chromecast.firetv;

import context.ExecutionContext;

import dispatch.TaskDispatcher;

import kotlin.jvm.functions.Function1;

public final class LongOrCastFunction implements Function1 {
    public final int kind;

    public LongOrCastFunction(int i) {
        this.kind = i;
    }

    @Override // app.func.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a Long for onDelayElapsed; any other kind expects an
        // ExecutionContext.Element.
        switch (this.kind) {
            case 0:
                return FireReceiverController.onDelayElapsed((Long) obj);
            default:
                ExecutionContext.Element value = (ExecutionContext.Element) obj;
                // Yields the element only when it is a TaskDispatcher, otherwise null.
                return value instanceof TaskDispatcher ? (TaskDispatcher) value : null;
        }
    }
}
