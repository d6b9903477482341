/*
 * Runs one of three unrelated jobs picked by mode, with target, payload and extra holding
 * differently typed objects for each. Mode 0 sends a zzr record and a zzaf config to a remote
 * zzgb. Mode 1 starts a session on a remote HpoaService. Any other mode waits on an input future,
 * starts a worker and sets its future on a result future.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import app.sqlite.WorkRunner;
import hsdp.client.HsdpServiceConnector;
import hsdp.remote.HpoaService;
import work.futures.ResultFuture;
import work.logging.WorkLogger;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

public final class SessionTask implements Runnable {

    /**
     * Each branch casts the three Object fields to its own types, so mode must match the objects
     * passed or run() throws ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * A mode other than 0 or 1 falls to the work branch, which expects the fields laid out as the
     * second constructor sets them.
     */
    public SessionTask(Object target, Parcelable payload, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * The arguments are stored out of order to match the default branch's casts: request goes to
     * extra, inputFuture to target and resultFuture to payload.
     */
    public SessionTask(WorkRunner request, ResultFuture inputFuture, ResultFuture resultFuture) {
        this.mode = 2;
        this.extra = request;
        this.target = inputFuture;
        this.payload = resultFuture;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                zzr record = (zzr) payload;
                zzaf config = (zzaf) extra;
                zznl handler = (zznl) target;
                zzgb remote = handler.Oooo0o0;
                zzic ctx = (zzic) handler.Oooo0;

                // With no remote connection the data is dropped after logging, and
                // handler.OooOo0O() is not called.
                if (remote == null) {
                    zzgu logger = ctx.Oooo0o;
                    zzic.OooOO0o(logger);
                    logger.Oooo0oO.OooO00o("[sgtm] Discarding data. Failed to update batch upload status.");
                } else {
                    try {
                        remote.o000Ooo0(record, config);
                        // OooOo0O runs only if the remote call returns without a RemoteException.
                        handler.OooOo0O();
                    } catch (RemoteException ex) {
                        zzgu logger = ctx.Oooo0o;
                        zzic.OooOO0o(logger);
                        Long rowId = config.Oooo00o;
                        logger.Oooo0oO.OooO0OO(rowId, ex, "[sgtm] Failed to update batch upload status, rowId, exception");
                    }
                }
                return;
            }
            case 1: {
                Bundle params = (Bundle) payload;
                com.google.android.play.core.hsdp.service.OooOO0o_2 caller = (com.google.android.play.core.hsdp.service.OooOO0o_2) target;
                com.google.android.play.core.hsdp.service.OooOO0O_2 callback = (com.google.android.play.core.hsdp.service.OooOO0O_2) extra;

                try {
                    HsdpServiceConnector connection = caller.OooO00o;
                    if (connection == null) {
                        throw null;
                    }
                    HpoaService remote = (HpoaService) connection.remoteService;
                    // A null remote service skips the call without logging anything.
                    if (remote != null) {
                        remote.startSession(params, callback);
                    }
                } catch (RemoteException ex) {
                    // Only RemoteException is caught, so other exceptions reach the thread running
                    // the task.
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.startSession", ex);
                }
                return;
            }
            default: {
                ResultFuture resultFuture = (ResultFuture) payload;
                WorkRunner request = (WorkRunner) extra;

                // get() blocks until the input future completes and throws if it failed. A failed
                // input therefore goes to setException, and the worker never starts.
                try {
                    ((ResultFuture) target).get();
                    WorkLogger.get().log(
                        WorkRunner.TAG,
                        "Starting work for " + request.workSpec.workerClassName
                    );
                    // The worker's future is stored on request.innerFuture and passed to
                    // resultFuture.set in one expression.
                    resultFuture.set(
                        request.innerFuture = request.worker.startWork()
                    );
                } catch (Throwable tx) {
                    // Catching Throwable routes any failure, including one from startWork, into
                    // the result future instead of letting it escape run().
                    resultFuture.setException(tx);
                }
            }
        }
    }
}
