/*
 * Fetches the app instance id into a shared AtomicReference and wakes a thread waiting on that
 * reference. It holds the reference's monitor for the whole run, which notify requires, and calls
 * notify on each exit path: the missing-storage return, the normal end, a caught RemoteException,
 * and any other Throwable before it is rethrown. With analytics storage consent, the id from
 * storage goes into the reference and, when non-null, is copied into two other holders. Without
 * consent, the reference and both holders are set to null.
 */
package app.measurement.tasks;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdTask implements Runnable {
    public final AtomicReference appInstanceIdRef;
    public final zzr request;
    public final zznl service;

    public AppInstanceIdTask(zznl service, AtomicReference reference, zzr request) {
        this.appInstanceIdRef = reference;
        this.request = request;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AtomicReference reference = appInstanceIdRef;
        // A waiting thread must synchronize and wait on this same reference object for the notify
        // calls below to wake it.
        synchronized (reference) {
            try {
                try {
                    zznl svc = service;
                    zzic app = (zzic) svc.Oooo0;
                    AppSettings settings = app.Oooo0o0;
                    zzic.OooOO0(settings);
                    if (settings.getConsentSettings().OooO(zzjk.ANALYTICS_STORAGE)) {
                        zzgb storage = svc.Oooo0o0;
                        // Without storage the id cannot be requested, so the reference keeps
                        // whatever value it had and the waiter is still woken before returning.
                        if (storage == null) {
                            zzgu logger = app.Oooo0o;
                            zzic.OooOO0o(logger);
                            logger.Oooo0oO.OooO00o("Failed to get app instance id");
                            reference.notify();
                            return;
                        }
                        // If o0000oO throws RemoteException, set is never reached and the
                        // reference keeps its previous value; the exception is logged below.
                        reference.set(storage.o0000oO(request));
                        String id = (String) reference.get();
                        // A null id stays in the reference but is not copied, so the two holders
                        // keep their earlier values.
                        if (id != null) {
                            zzlj state = ((zzic) svc.Oooo0).OoooO;
                            zzic.OooOO0O(state);
                            state.Oooo0oo.set(id);
                            AppSettings appSettings = app.Oooo0o0;
                            zzic.OooOO0(appSettings);
                            appSettings.appInstanceId.OooO0O0(id);
                        }
                        // Runs only after the fetch returned without throwing.
                        svc.OooOo0O();
                        reference = appInstanceIdRef;
                    } else {
                        zzgu logger2 = app.Oooo0o;
                        zzic.OooOO0o(logger2);
                        logger2.OoooO0O.OooO00o("Analytics storage consent denied; will not get app instance id");
                        zzlj state2 = ((zzic) svc.Oooo0).OoooO;
                        zzic.OooOO0O(state2);
                        // Clearing the shared state, the stored appInstanceId and the reference
                        // means none of the three keeps an id once consent is denied.
                        state2.Oooo0oo.set(null);
                        AppSettings appSettings2 = app.Oooo0o0;
                        zzic.OooOO0(appSettings2);
                        appSettings2.appInstanceId.OooO0O0(null);
                        reference.set(null);
                        reference = appInstanceIdRef;
                    }
                } catch (RemoteException e) {
                    zzgu logger3 = ((zzic) service.Oooo0).Oooo0o;
                    zzic.OooOO0o(logger3);
                    logger3.Oooo0oO.OooO0O0("Failed to get app instance id", e);
                    reference = appInstanceIdRef;
                }
                // Reached after either consent branch and after a caught RemoteException.
                reference.notify();
            } catch (Throwable e2) {
                appInstanceIdRef.notify();
                throw e2;
            }
        }
    }
}
