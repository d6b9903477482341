/*
 * Calls o000oOoO() on the host's zzpg instance, then passes the request's Oooo00o app id to o00o0O
 * and returns the result wrapped in a new zzao.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class BundleFetchCallable implements Callable {
    public final zzjd owner;
    public final zzr request;

    public BundleFetchCallable(zzjd host, zzr request) {
        this.request = request;
        // The request is stored without a check, so a null request fails only when call() reads
        // its app id.
        Objects.requireNonNull(host);
        owner = host;
    }

    @Override
    public final Object call() throws Exception {
        zzjd host = owner;
        host.Oooo00o.o000oOoO();
        String appId = request.Oooo00o;
        return new zzao(host.Oooo00o.o00o0O(appId));
    }
}
