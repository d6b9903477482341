/*
 * Reads config as a Callable: call() runs o000oOoO() on the host's zzpg instance, then passes its
 * Oooo0O0 ConfigDatabase to zzpg.OoooO and returns queryConfig for the stored appId, origin and
 * name.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ConfigQueryCallable implements Callable {
    public final zzjd owner;
    public final String appId;
    public final String origin;
    public final String name;

    public ConfigQueryCallable(zzjd host, String appId, String origin, String name) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        // Only the host is null-checked, so a null host fails here rather than later in call().
        Objects.requireNonNull(host);
        owner = host;
    }

    @Override
    public final Object call() throws Exception {
        zzjd host = owner;
        host.Oooo00o.o000oOoO();
        ConfigDatabase config = host.Oooo00o.Oooo0O0;
        zzpg.OoooO(config);
        return config.queryConfig(appId, origin, name);
    }
}
