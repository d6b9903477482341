/*
 * Computes when the next upload may happen: the clock's current milliseconds plus a delay that
 * doubles with each attempt up to a maximum. The constructor starts at one attempt and sets
 * nextUploadTime from it.
 */
package app.measurement.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzpg;

public final class UploadBackoffScheduler {
    public int attempts;
    public final zzpg measurementService;
    public long nextUploadTime;

    public UploadBackoffScheduler(zzpg measurementService) {
        this.measurementService = measurementService;
        this.attempts = 1;
        this.nextUploadTime = computeNextUploadTime();
    }

    public final long computeNextUploadTime() {
        zzpg service = this.measurementService;
        Preconditions.checkNotNull(service);
        long delay = ((Long) zzfy.OooOo0O.OooO00o(null)).longValue();
        long maxDelay = ((Long) zzfy.OooOo0o.OooO00o(null)).longValue();
        // The delay doubles with each attempt, up to the maximum.
        for (int i = 1; i < this.attempts; i++) {
            delay += delay;
            if (delay >= maxDelay) {
                break;
            }
        }
        return ((DefaultClock) service.OooO0o0()).currentTimeMillis() + Math.min(delay, maxDelay);
    }
}
