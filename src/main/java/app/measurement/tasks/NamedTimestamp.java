/*
 * Pairs a name with the SystemClock.elapsedRealtime reading taken at construction; that clock
 * counts from boot, so changes to the wall clock do not move it.
 */
package app.measurement.tasks;

import android.os.SystemClock;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.internal.zzpg;

import java.util.Objects;

public final class NamedTimestamp {
    public final String name;
    public final long startTime;

    public NamedTimestamp(zzpg service, String name) {
        Objects.requireNonNull(service);
        this.name = name;
        DefaultClock defaultClock = (DefaultClock) service.OooO0o0();
        defaultClock.getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
