/*
 * Runs as a Callable that gets a result from the zzpg held in the service's Oooo00o field. call
 * first invokes o000oOoO on it, then returns OooooO0 applied to the stored bundle and zzr.
 */
package app.measurement.tasks;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class BundleResultCallable implements Callable {
    
    public final zzr appInfo;
    public final Bundle params;
    public final zzjd service;

    public BundleResultCallable(zzjd service, zzr appInfo, Bundle params) {
        this.appInfo = appInfo;
        this.params = params;
        this.service = service;
    }

    /**
     * Any exception from either call propagates to whatever runs this Callable, for example
     * through the Future an executor hands back.
     */
    @Override
    public final Object call() throws Exception {
        zzjd zzjd = this.service;
        zzjd.Oooo00o.o000oOoO();
        zzpg zzpg = zzjd.Oooo00o;
        zzr appInfo = this.appInfo;
        Bundle bundle = this.params;
        return zzpg.OooooO0(bundle, appInfo);
    }
}
