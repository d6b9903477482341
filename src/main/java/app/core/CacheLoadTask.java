/*
 * Callable whose kind picks the work. Kind 0 starts a certificate-based checksum lookup for a pg
 * and stores the resulting future on it. Any other kind wraps payload, cast to WorkItem, in a new
 * WorkResult.
 */
package app.core;

import dramerex.pg;
import dramerex.yk0;

import app.concurrent.ChainedFuture;
import app.concurrent.FutureChains;
import app.future.CallbackFuture;
import app.work.WorkItem;
import app.work.WorkResult;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

public final class CacheLoadTask implements Callable {
    public final int kind;
    public final Object payload;

    public CacheLoadTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                pg pgVar = (pg) this.payload;
                ApkDigestFunction digestFunction = new ApkDigestFunction(pgVar);
                // Locking pgVar makes building the future, registering it with pgVar.b and
                // assigning pgVar.f one step for any code also synchronized on pgVar.
                synchronized (pgVar) {
                    // pgVar.a is the Context and pgVar.c the j7 that CertificateVerifier.start
                    // reads. ApkDigestFunction transforms the hex result, with pgVar.d as the
                    // third argument.
                    ChainedFuture.Step appInfoFuture = FutureChains.transform(CallbackFuture.from(new CertificateVerifier(0, pgVar.a, pgVar.c)), digestFunction, pgVar.d);
                    pgVar.b.a(yk0.EVENT_ID_INIT_APP_INFO_TRACKER, (ListenableFuture) appInfoFuture);
                    pgVar.f = appInfoFuture;
                }
                // The empty string returns at once. The checksum outcome is reachable only through
                // pgVar.f.
                return "";
            default:
                return new WorkResult<>((WorkItem) this.payload);
        }
    }
}
