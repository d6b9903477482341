/*
 * Asks the zzgb service for a list through o00O00o0 and converts the reply with zzpp.OooooO0. It
 * then hands a list to the callback through zzpp.Ooooo0o. The list is delivered whether the try
 * block finishes or throws. When there is no service or a RemoteException occurs, the callback
 * gets the empty list it started with, so a caller waiting on the callback is always answered on
 * those paths.
 */
package app.measurement.tasks;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzpp;
import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;

public final class FetchConditionalPropertiesTask implements Runnable {
    public final String appId;
    public final zzcs callback;
    public final String origin;
    public final zzr request;
    public final zznl serviceManager;

    public FetchConditionalPropertiesTask(zznl serviceManager, String appId, String origin, zzr request, zzcs callback) {
        this.appId = appId;
        this.origin = origin;
        this.request = request;
        this.callback = callback;
        this.serviceManager = serviceManager;
    }

    @Override
    public final void run() {
        // Starts empty, so every failure path delivers an empty list rather than nothing.
        ArrayList arrayList = new ArrayList();
        zzcs callback = this.callback;
        zznl serviceManager = this.serviceManager;
        try {
            try {
                zzgb service = serviceManager.Oooo0o0;
                String appId = this.appId;
                if (service == null) {
                    zzic analytics = (zzic) serviceManager.Oooo0;
                    zzgu logger = analytics.Oooo0o;
                    zzic.OooOO0o(logger);
                    logger.Oooo0oO.OooO0OO(appId, this.origin, "Failed to get conditional properties; not connected to service");
                } else {
                    // arrayList is replaced only once the remote call returns; if o00O00o0 throws,
                    // the empty list stays in place.
                    arrayList = zzpp.OooooO0(service.o00O00o0(appId, this.origin, this.request));
                    // OooOo0O runs only after a successful fetch, never on the not-connected or
                    // RemoteException paths.
                    serviceManager.OooOo0O();
                }
            } catch (RemoteException e) {
                zzgu logger = ((zzic) serviceManager.Oooo0).Oooo0o;
                zzic.OooOO0o(logger);
                logger.Oooo0oO.OooO0Oo("Failed to get conditional properties; remote exception", this.appId, this.origin, e);
            }
        } catch (Throwable th) {
            zzpp utils = ((zzic) serviceManager.Oooo0).Oooo;
            zzic.OooOO0(utils);
            utils.Ooooo0o(callback, arrayList);
            throw th;
        }
        // The normal exit, reached after success, after the not-connected log, or after a logged
        // RemoteException.
        zzpp utils = ((zzic) serviceManager.Oooo0).Oooo;
        zzic.OooOO0(utils);
        utils.Ooooo0o(callback, arrayList);
    }
}
