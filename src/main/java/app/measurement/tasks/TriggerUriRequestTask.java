/*
 * Requests trigger URIs from the remote zzgb for a zzr request and a Bundle, passing a
 * TriggerUriCallback that stores the list in the shared AtomicReference. The whole request runs
 * under that reference's monitor, the same lock the callback takes. So a callback arriving on
 * another thread cannot publish until run() leaves the block. On a RemoteException the task wakes
 * waiters without a result; with no connection it only logs.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Task that asynchronously fetches trigger URIs via {@link zznl}.
 */
public final class TriggerUriRequestTask implements Runnable {

    public final zznl service;
    public final AtomicReference resultHolder;
    public final zzr request;
    public final Bundle params;

    public TriggerUriRequestTask(zznl service,
                                 AtomicReference resultHolder,
                                 zzr request,
                                 Bundle params) {
        this.service = service;
        this.resultHolder = resultHolder;
        this.request = request;
        this.params = params;
    }

    @Override
    public final void run() {
        final zznl service = this.service;
        final AtomicReference resultHolder = this.resultHolder;
        final zzr request = this.request;
        final Bundle params = this.params;

        synchronized (resultHolder) {
            try {
                zzgb remote = service.Oooo0o0;
                if (remote == null) {
                    zzgu logger = ((zzic) service.Oooo0).Oooo0o;
                    zzic.OooOO0o(logger);
                    logger.Oooo0oO.OooO00o("Failed to request trigger URIs; not connected to service");
                    // Returns without setting the holder or notifying waiters.
                    return;
                }

                // Delegate to remote; the callback stores the result and notifies waiters
                remote.o000Oo00(request, params, new TriggerUriCallback(service, resultHolder));
                // OooOo0O is called only after the request is handed off without a
                // RemoteException.
                service.OooOo0O();
            } catch (RemoteException ex) {
                zzgu logger = ((zzic) service.Oooo0).Oooo0o;
                zzic.OooOO0o(logger);
                logger.Oooo0oO.OooO0O0("Failed to request trigger URIs; remote exception", ex);
                // The monitor is held, so notifyAll is legal here. Waiters wake to an unchanged
                // holder, which lets them stop waiting after a failed request.
                resultHolder.notifyAll();
            }
        }
    }
}
