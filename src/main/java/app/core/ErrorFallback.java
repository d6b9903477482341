/*
 * Recovers from or maps a future's outcome, according to kind. Kind 0 treats its input as a
 * failure and returns it as a failed future unless the session's m flag is set. When m is set, it
 * instead returns session.d.d() transformed by ResultMapper on DirectExecutor. Any other kind
 * passes the SessionResult to a static media3 session helper.
 */
package app.core;

import dramerex.a63;

import app.playstore.task.SessionResult;

import com.google.common.util.concurrent.ListenableFuture;

import futures.AsyncFunction;
import futures.DirectExecutor;
import futures.FutureOps;

public final class ErrorFallback implements AsyncFunction {
    public final int kind;
    public final Object payload;

    public ErrorFallback(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                a63 adSession = (a63) this.payload;
                if (!adSession.m) {
                    return FutureOps.immediateFailedFuture(th);
                }
                return FutureOps.transform(adSession.d.d(), new ResultMapper(0, adSession), DirectExecutor.INSTANCE);
            default:
                return androidx.media3.session.OooOOO0_2.OooOO0o((androidx.media3.session.OooOOO0_2) this.payload,
                        (SessionResult) obj);
        }
    }
}
