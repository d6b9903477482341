/*
 * Adapts the host's zzhz scheduler to Executor. Each execute call reads the scheduler from the
 * host at that moment, passes it to zzic.OooOO0o, then hands it the runnable.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class MeasurementExecutor implements Executor {
    public final zzlj host;

    /**
     * A null host is rejected here rather than on the first execute.
     */
    public MeasurementExecutor(zzlj host) {
        this.host = Objects.requireNonNull(host);
    }

    @Override
    public final void execute(Runnable runnable) {
        zzic host = (zzic) this.host.Oooo0;
        zzhz scheduler = host.Oooo0oO;
        zzic.OooOO0o(scheduler);
        scheduler.OooOOo(runnable);
    }
}
