/*
 * On inactivity, calls OooO on the zznl and then, only if OooOoOO returns true, logs the
 * disconnect and calls OooOOo0.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;

import java.util.Objects;

public final class InactivityCheckTask extends DelayedTask {
    public final zznl serviceManager;

    public InactivityCheckTask(zznl serviceManager, zzic analytics) {
        super(analytics);
        // A null zznl fails here rather than when onInactive runs.
        Objects.requireNonNull(serviceManager);
        this.serviceManager = serviceManager;
    }

    @Override
    public final void onInactive() {
        zznl serviceManager = this.serviceManager;
        serviceManager.OooO();
        // When OooOoOO is false, nothing is logged and OooOOo0 is not called.
        if (serviceManager.OooOoOO()) {
            zzgu logger = ((zzic) serviceManager.Oooo0).Oooo0o;
            zzic.OooOO0o(logger);
            logger.o000oOoO.OooO00o("Inactivity, disconnecting from the service");
            serviceManager.OooOOo0();
        }
    }
}
