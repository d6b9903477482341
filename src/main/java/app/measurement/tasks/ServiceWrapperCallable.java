/*
 * Each call returns a new zzu wrapping an o00OO00o_2 built from the constant 1, measurement and
 * name. No state is kept between calls, so every caller gets its own wrapper.
 */
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.o00OO00o_2;
import com.google.android.gms.internal.measurement.zzu;
import com.google.android.gms.measurement.internal.zzht;

import java.util.concurrent.Callable;

public final class ServiceWrapperCallable implements Callable {

    public final zzht measurement;
    public final String name;

    public ServiceWrapperCallable(zzht measurement, String name) {
        this.measurement = measurement;
        this.name = name;
    }

    @Override
    public final Object call() {
        return new zzu(new o00OO00o_2(1, measurement, name));
    }
}
