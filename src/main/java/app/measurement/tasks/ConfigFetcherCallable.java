/*
 * Each call reads the current measurementService.OoooO, wraps it in a new zzt and returns it;
 * nothing is cached between calls.
 */
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.zzt;
import com.google.android.gms.measurement.internal.zzht;

import java.util.concurrent.Callable;

public final class ConfigFetcherCallable implements Callable {

    public final zzht measurementService;

    public ConfigFetcherCallable(zzht measurementService) {
        this.measurementService = measurementService;
    }

    @Override
    public final Object call() {
        return new zzt(measurementService.OoooO);
    }
}
