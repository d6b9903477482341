/*
 * Fills a shared AtomicReference with a list from the service, then wakes one thread waiting on
 * that same object. It stores the raw result of o00O00o0, which FetchConditionalPropertiesTask
 * passes through zzpp instead. When there is no service or a RemoteException occurs, it stores
 * Collections.EMPTY_LIST.
 */
package app.measurement.tasks;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class LegacyFetchConditionalPropertiesTask implements Runnable {
    /**
     * Serves as both the result slot and the monitor; a waiting caller must synchronize and wait
     * on this same object.
     */
    public final AtomicReference resultHolder;
    public final String appId;
    public final String origin;
    public final zzr request;
    public final zznl serviceManager;

    public LegacyFetchConditionalPropertiesTask(zznl serviceManager, AtomicReference atomicReference, String appId, String origin, zzr request) {
        this.resultHolder = atomicReference;
        this.appId = appId;
        this.origin = origin;
        this.request = request;
        this.serviceManager = serviceManager;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.resultHolder;
        // The reference is set and notified while the lock is held, so a waiter cannot resume
        // until this block exits, by which point the value is already in place.
        synchronized (atomicReference) {
            zzr request = this.request;
            String appId = this.appId;
            try {
                try {
                    zznl serviceManager = this.serviceManager;
                    zzgb service = serviceManager.Oooo0o0;
                    if (service == null) {
                        zzgu logger = ((zzic) serviceManager.Oooo0).Oooo0o;
                        zzic.OooOO0o(logger);
                        logger.Oooo0oO.OooO0Oo("(legacy) Failed to get conditional properties; not connected to service", null, appId, this.origin);
                        // An empty list replaces whatever the reference held before, so the waiter
                        // can tell the query ran.
                        atomicReference.set(Collections.EMPTY_LIST);
                    } else {
                        // The app id passed here is always null, so the first branch is taken.
                        if (TextUtils.isEmpty(null)) {
                            atomicReference.set(service.o00O00o0(appId, this.origin, request));
                        } else {
                            atomicReference.set(service.OoooOo0(null, appId, this.origin));
                        }
                        // Runs only after the service call returns normally.
                        serviceManager.OooOo0O();
                    }
                } catch (RemoteException e) {
                    zzgu logger = ((zzic) this.serviceManager.Oooo0).Oooo0o;
                    zzic.OooOO0o(logger);
                    logger.Oooo0oO.OooO0Oo("(legacy) Failed to get conditional properties; remote exception", null, appId, e);
                    // The RemoteException path also stores an empty list before the notify.
                    atomicReference.set(Collections.EMPTY_LIST);
                }
            } catch (Throwable th) {
                // On an unchecked failure the reference keeps its earlier value, but the waiter is
                // still woken before the throwable propagates. notify wakes at most one waiting
                // thread.
                atomicReference.notify();
                throw th;
            }
            // The normal exit: notify after the value has been set.
            atomicReference.notify();
        }
    }
}
