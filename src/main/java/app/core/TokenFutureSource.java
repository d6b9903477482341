/*
 * Supplies a future for a yl0 message. The message is built through ProtoBuilderWrapper with
 * addFlag(4) and wrapped by FutureUtils.immediate.
 */
package app.core;

import dramerex.yl0;

import app.futures.FutureUtils;

import com.google.common.util.concurrent.ListenableFuture;

public final class TokenFutureSource implements FutureSource2 {
    @Override
    public final ListenableFuture getFuture() {
        ProtoBuilderWrapper builder = yl0.s();
        builder.addFlag(4);
        return FutureUtils.immediate((yl0) builder.a());
    }
}
