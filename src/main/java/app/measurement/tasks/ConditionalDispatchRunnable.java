/*
 * Runs o000oOoO() on the host's zzpg instance, then sends the stored zzah and request to one of
 * two zzpg methods.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class ConditionalDispatchRunnable implements Runnable {
    public final zzah event;
    public final zzr request;
    public final zzjd owner;

    public ConditionalDispatchRunnable(zzjd host, zzah event, zzr request) {
        this.event = event;
        this.request = request;
        Objects.requireNonNull(host);
        owner = host;
    }

    @Override
    public final void run() {
        zzjd host = owner;
        host.Oooo00o.o000oOoO();
        zzah event = this.event;
        // A null zza() from the event's Oooo0O0 field selects OoooOoo, and any non-null value
        // selects OoooOoO; both receive the same event and request.
        if (event.Oooo0O0.zza() == null) {
            host.Oooo00o.OoooOoo(event, request);
        } else {
            host.Oooo00o.OoooOoO(event, request);
        }
    }
}
