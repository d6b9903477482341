/*
 * Writes or clears one user property through the service's storage for the given request. When
 * storage is absent, it logs and discards the data. Otherwise it passes the property to OooOoo0
 * and then calls OooOo0O; the property is null when clearUserProperty is set, or the held one when
 * it is not.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

public final class UserPropertySetTask implements Runnable {
    public final boolean clearUserProperty;
    public final zzr request;
    public final zzpl userProperty;
    public final zznl service;

    public UserPropertySetTask(zznl service, zzr request, boolean clearUserProperty, zzpl userProperty) {
        this.request = request;
        this.clearUserProperty = clearUserProperty;
        this.userProperty = userProperty;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zznl svc = service;
        zzgb storage = svc.Oooo0o0;
        // Nothing is retried here, so the requested change is lost when storage is null.
        if (storage == null) {
            zzgu logger = ((zzic) svc.Oooo0).Oooo0o;
            zzic.OooOO0o(logger);
            logger.Oooo0oO.OooO00o("Discarding data. Failed to set user property");
            return;
        }
        zzr req = request;
        // A clear is expressed as a null property, so userProperty is ignored whenever
        // clearUserProperty is true.
        zzpl property = clearUserProperty ? null : userProperty;
        svc.OooOoo0(storage, property, req);
        svc.OooOo0O();
    }
}
