/*
 * Forwards each event received through OooO00o to the held listener with the same origin, name,
 * params and timestamp. A RemoteException from the listener is caught and logged through the
 * service's app logger. When the service's Oooo00o is null it is dropped without logging. Either
 * way it never reaches the caller.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjq;

public final class ServiceEventForwarder implements zzjq {
    public final zzcy listener;
    public final AppMeasurementDynamiteService service;

    public ServiceEventForwarder(AppMeasurementDynamiteService service, zzcy listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override // com.google.android.gms.measurement.internal.zzjq
    public final void OooO00o(String origin, String name, Bundle params, long timestamp) {
        try {
            this.listener.OooOooo(origin, name, params, timestamp);
        } catch (RemoteException e) {
            zzic app = this.service.Oooo00o;
            // The null check keeps a listener failure from turning into a NullPointerException
            // when no app is attached to the service.
            if (app != null) {
                zzgu logger = app.Oooo0o;
                zzic.OooOO0o(logger);
                logger.OoooO00.OooO0O0("Event listener threw exception", e);
            }
        }
    }
}
