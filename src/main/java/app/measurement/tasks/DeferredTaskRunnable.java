/*
 * Performs one of two jobs, chosen by the constructor that built it. Mode 0 runs o000oOoO() on the
 * host's zzpg instance and then passes the request to OoooOo0. Mode 1 removes a package name from
 * the source's Oooo0.OooO0OO collection.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.play.core.hsdp.service.OooO0O0_2;

import java.util.Objects;

public final class DeferredTaskRunnable implements Runnable {
    /**
     * In mode 0 service holds the zzr request and argument holds the zzjd host; in mode 1 service
     * holds the source and argument the package name, and run() casts each by mode.
     */
    public final Object service;
    public final Object argument;
    public final int mode;

    public DeferredTaskRunnable(zzjd host, zzr request) {
        mode = 0;
        service = request;
        Objects.requireNonNull(host);
        argument = host;
    }

    /**
     * This constructor does not null-check the source, so a null source throws only when run()
     * dereferences it.
     */
    public DeferredTaskRunnable(OooO0O0_2 source, String packageName) {
        mode = 1;
        service = source;
        argument = packageName;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0 -> {
                zzjd host = (zzjd) argument;
                host.Oooo00o.o000oOoO();
                zzr request = (zzr) service;
                host.Oooo00o.OoooOo0(request);
            }
            default -> ((OooO0O0_2) service).Oooo0.OooO0OO.remove((String) argument);
        }
    }
}
