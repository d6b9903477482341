/*
 * Handles a ConnectionResult for the zznl reached through connectionOwner.Oooo0O0. It first drops
 * that zznl's service reference. Then it either schedules a delayed follow-up or calls OooOo at
 * once, depending on the result's error code.
 */
package app.measurement.tasks;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.o00O0OO_2;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.measurement.internal.zznl;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ConnectionRetryTask implements Runnable {
    public final ConnectionResult connectionResult;
    public final zznf connectionOwner;

    public ConnectionRetryTask(zznf connection, ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
        // Only the zznl is null-checked, so a null one fails here at construction; a null
        // connectionResult would only fail later, in run.
        Objects.requireNonNull(connection);
        this.connectionOwner = connection;
    }

    @Override
    public final void run() {
        zznl serviceManager = this.connectionOwner.Oooo0O0;
        // Clearing Oooo0o0 first means the tasks in this package that null-check it log and skip
        // their work while it stays null.
        serviceManager.Oooo0o0 = null;
        int errorCode = this.connectionResult.Oooo0;
        if (errorCode == 7777) {
            if (serviceManager.Oooo0oo == null) {
                // The single-thread executor is created on first use and reused afterwards.
                serviceManager.Oooo0oo = Executors.newScheduledThreadPool(1);
            }
            // The delay comes from zzfy.OoooOoO and is read as milliseconds.
            serviceManager.Oooo0oo.schedule(new o00O0OO_2(3, this), ((Long) zzfy.OoooOoO.OooO00o(null)).longValue(), TimeUnit.MILLISECONDS);
            return;
        }
        serviceManager.OooOo();
    }
}
