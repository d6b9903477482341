/*
 * Sends default event parameters to the service along one of two paths, chosen by
 * analytics.Oooo0OO.OooOo00(null, zzfy.o0000O). When that returns true, the zzbf event (or null if
 * deferred) goes through OooOoo0 and params is not used. When it returns false, params is sent
 * directly with o000o0OO, and event is not used. With no service, it logs and sends nothing.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class SendDefaultParamsTask implements Runnable {
    public final zzr request;
    /**
     * Read only on the OooOo00 path, where true makes null go to OooOoo0 in place of event.
     */
    public final boolean deferred;
    public final zzbf event;
    public final Bundle params;
    public final zznl serviceManager;

    public SendDefaultParamsTask(zznl serviceManager, zzr request, boolean deferred, zzbf event, Bundle bundle) {
        this.request = request;
        this.deferred = deferred;
        this.event = event;
        this.params = bundle;
        Objects.requireNonNull(serviceManager);
        this.serviceManager = serviceManager;
    }

    @Override
    public final void run() {
        zznl serviceManager = this.serviceManager;
        zzgb service = serviceManager.Oooo0o0;
        zzic analytics = (zzic) serviceManager.Oooo0;
        if (service == null) {
            zzgu logger = analytics.Oooo0o;
            zzic.OooOO0o(logger);
            logger.Oooo0oO.OooO00o("Failed to send default event parameters to service");
            return;
        }
        zzbf event = null;
        // This path returns right after OooOoo0 without calling OooOo0O itself.
        if (analytics.Oooo0OO.OooOo00(null, zzfy.o0000O)) {
            if (!this.deferred) {
                event = this.event;
            }
            serviceManager.OooOoo0(service, event, this.request);
            return;
        }
        try {
            // o000o0OO receives params and request unchanged.
            service.o000o0OO(this.params, this.request);
            // OooOo0O runs only when o000o0OO returns without a RemoteException.
            serviceManager.OooOo0O();
        } catch (RemoteException e) {
            zzgu logger = analytics.Oooo0o;
            zzic.OooOO0o(logger);
            // The exception is logged and not rethrown, so the params are lost.
            logger.Oooo0oO.OooO0O0("Failed to send default event parameters to service", e);
        }
    }
}
