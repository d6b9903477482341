/*
 * Finishes one start request of a measurement service. When the service's zza check passes for
 * this startId, it logs the id and the completed wakeful intent. It then passes the original
 * intent back to the service's OooO00o.
 */
package app.measurement.tasks;

import android.app.Service;
import android.content.Intent;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznp;
import com.google.android.gms.measurement.internal.zznt;

public final class ServiceStopTask implements Runnable {

    public final zznt service;
    public final int startId;
    public final zzgu logger;
    public final Intent intent;

    public ServiceStopTask(zznt service, int startId, zzgu logger, Intent intent) {
        this.service = service;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        Service container;
        // The one service object serves two roles: it is the context for zzic.OooOOo and, cast to
        // zznp, it checks the id and takes the intent. The cast throws if the service is not a
        // zznp.
        Service context = container = service.OooO00o;

        zznp serviceComponent = (zznp) container;
        int id = startId;

        if (serviceComponent.zza(id)) {
            zzgu appLog = logger;
            Integer idObj = id;
            appLog.o000oOoO.OooO0O0("Local AppMeasurementService processed last upload request. StartId", idObj);

            zzic core = zzic.OooOOo(context, null, null, null);
            zzgu coreLog = core.Oooo0o;
            zzic.OooOO0o(coreLog);
            coreLog.o000oOoO.OooO00o("Completed wakeful intent.");

            serviceComponent.OooO00o(intent);
        }
    }
}
