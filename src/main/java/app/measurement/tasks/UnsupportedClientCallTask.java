/*
 * Callable that calls o000oOoO on the service's zzpg, passes its Oooo0oo component through
 * zzpg.OoooO and checkState, and then throws IllegalStateException, so it never returns a value.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class UnsupportedClientCallTask implements Callable {
     
    public final zzjd service;

    /**
     * Only the service is kept, and a null one throws NullPointerException at construction.
     */
    public UnsupportedClientCallTask(zzjd zzjd, zzbh event, String origin) {
        Objects.requireNonNull(zzjd);
        this.service = zzjd;
    }

    @Override
    public final Object call() throws Exception {
        zzjd zzjd = this.service;
        zzjd.Oooo00o.o000oOoO();
        ServiceComponent component = zzjd.Oooo00o.Oooo0oo;
        zzpg.OoooO(component);
        component.checkState();
        throw new IllegalStateException("Unexpected call on client side");
    }
}
