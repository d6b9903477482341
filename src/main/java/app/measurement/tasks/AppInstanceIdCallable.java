/*
 * Returns the app instance id for a request only when two checks both grant analytics storage: the
 * consent the service holds for the request's Oooo00o id, and the consent built from the request's
 * OoooOoO value. If either check fails, it logs a message and returns null instead of throwing.
 */
package app.measurement.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final zzr request;
    public final zzpg service;

    public AppInstanceIdCallable(zzpg service, zzr request) {
        this.request = request;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        zzr req = request;
        String str = req.Oooo00o;
        // Preconditions.checkNotNull throws NullPointerException when the request has no Oooo00o
        // string, so a null id never reaches the consent lookup.
        Preconditions.checkNotNull(str);
        zzpg svc = service;
        zzjl consent = svc.OooO0o(str);
        zzjk storageType = zzjk.ANALYTICS_STORAGE;
        if (consent.OooO(storageType)) {
            // Both checks must pass, because a grant in the stored consent alone does not reach
            // the return.
            if (zzjl.OooO0OO(100, req.OoooOoO).OooO(storageType)) {
                return svc.Ooooo0o(req).Oooo000();
            }
        }
        svc.OooO0O0().o000oOoO.OooO00o("Analytics storage consent denied. Returning null app instance id");
        return null;
    }
}
