/*
 * Carries two zzlu values, a timestamp and a forced flag to a later thread, then hands them
 * unchanged to processor.OooOOOO with null as the last argument.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzlu;
import com.google.android.gms.measurement.internal.zzmb;

import java.util.Objects;

public final class DeferredEventTask implements Runnable {

    public final zzlu firstEvent;
    public final zzlu secondEvent;
    public final long timestamp;
    public final boolean forced;

    public final zzmb processor;

    public DeferredEventTask (
			zzmb processor , zzlu firstEvent ,
			zzlu secondEvent , long timestamp , boolean forced ) {
        this.firstEvent = firstEvent;
        this.secondEvent = secondEvent;
        this.timestamp = timestamp;
        this.forced = forced;
        // A null processor fails here at construction, not when run() is later called on another
        // thread.
        this.processor = Objects.requireNonNull(processor);
    }

    @Override
    public void run () {
        processor.OooOOOO(firstEvent, secondEvent, timestamp, forced, null);
    }
}
