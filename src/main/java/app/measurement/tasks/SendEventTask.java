/*
 * Sends one zzbh event to the service through the zznl's OooOoo0 and then calls OooOo0O. When
 * deferred is true, null is passed instead of the event. When the service reference is null, the
 * event is logged as discarded and nothing is sent.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

public final class SendEventTask implements Runnable {
    public final zzr request;
    /**
     * true means run forwards null rather than event.
     */
    public final boolean deferred;
    public final zzbh event;
    public final zznl serviceManager;

    public SendEventTask(zznl serviceManager, zzr request, boolean deferred, zzbh event) {
        this.request = request;
        this.deferred = deferred;
        this.event = event;
        // serviceManager is not null-checked here; a null value would only fail in run.
        this.serviceManager = serviceManager;
    }

    @Override
    public final void run() {
        zznl serviceManager = this.serviceManager;
        zzgb service = serviceManager.Oooo0o0;
        if (service == null) {
            zzgu logger = ((zzic) serviceManager.Oooo0).Oooo0o;
            zzic.OooOO0o(logger);
            logger.Oooo0oO.OooO00o("Discarding data. Failed to send event to service");
            // No retry or queueing: the event is lost.
            return;
        }
        zzbh event = null;
        if (!this.deferred) {
            event = this.event;
        }
        serviceManager.OooOoo0(service, event, this.request);
        // Runs only after a send attempt made with a live service reference.
        serviceManager.OooOo0O();
    }
}
