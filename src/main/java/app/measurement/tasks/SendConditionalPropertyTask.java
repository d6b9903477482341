/*
 * Sends one zzah to the service through the zznl's OooOoo0, together with the request, and then
 * calls OooOo0O. When the service reference is null, it logs and returns without sending or
 * retrying. When clearValue is true, null is sent in place of the property.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class SendConditionalPropertyTask implements Runnable {
    public final zzr request;
    /**
     * true makes run pass null to OooOoo0 instead of conditionalProperty.
     */
    public final boolean clearValue;
    public final zzah conditionalProperty;
    public final zznl serviceManager;

    public SendConditionalPropertyTask(zznl serviceManager, zzr request, boolean clearValue, zzah conditionalProperty) {
        this.request = request;
        this.clearValue = clearValue;
        this.conditionalProperty = conditionalProperty;
        // Unlike the other fields, only the zznl is null-checked here.
        Objects.requireNonNull(serviceManager);
        this.serviceManager = serviceManager;
    }

    @Override
    public final void run() {
        zznl serviceManager = this.serviceManager;
        zzah property = null;
        zzgb service = serviceManager.Oooo0o0;
        if (service == null) {
            zzgu logger = ((zzic) serviceManager.Oooo0).Oooo0o;
            zzic.OooOO0o(logger);
            // The property is dropped for good; this task does not queue or retry it.
            logger.Oooo0oO.OooO00o("Discarding data. Failed to send conditional user property to service");
            return;
        }
        if (!this.clearValue) {
            property = this.conditionalProperty;
        }
        // OooOo0O is called only after OooOoo0 and only when a service was present.
        serviceManager.OooOoo0(service, property, this.request);
        serviceManager.OooOo0O();
    }
}
