/*
 * Runnable that holds a zzjl, a delay and a force flag for one zzlj service; when run, it passes
 * the event to service.Oooo0O0 and then to service.OooOoO0 with the stored delay and flag.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;

public final class DeferredServiceTask2 implements Runnable {
    public final zzjl event;
    public final long delay;
    public final boolean force;
    public final zzlj service;

    public DeferredServiceTask2(zzlj service, zzjl eventData, long delay, boolean force) {
        this.event = eventData;
        this.delay = delay;
        this.force = force;
        // Only the service is null-checked, so a null service fails here at construction rather
        // than later inside run; a null event is accepted.
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzjl event = this.event;
        zzlj service = this.service;
        service.Oooo0O0(event);
        service.OooOoO0(event, this.delay, this.force);
    }
}
