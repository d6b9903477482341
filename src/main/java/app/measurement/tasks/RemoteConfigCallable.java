/*
 * Each call builds a zzn named internal.remoteConfig and returns it. Its getValue entry is an
 * o000oooo_2 bound to that same zzn and to a CallbackHolder holding measurementService and name. A
 * new set of objects is built on every call, so callers share no state through it.
 */
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.o000oooo_2;
import com.google.android.gms.internal.measurement.zzn;
import com.google.android.gms.measurement.internal.zzht;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {

    public final zzht measurementService;
    public final String name;

    public RemoteConfigCallable(zzht measurementService, String name) {
        this.measurementService = measurementService;
        this.name = name;
    }

    @Override
    public final Object call() {
        zzht measurement = measurementService;
        String str = name;
        CallbackHolder contextholder = new CallbackHolder(measurement, str);
        zzn remoteConfig = new zzn("internal.remoteConfig");
        o000oooo_2 getValue = new o000oooo_2(remoteConfig, contextholder);
        remoteConfig.Oooo0.put("getValue", getValue);

        return remoteConfig;
    }
}
