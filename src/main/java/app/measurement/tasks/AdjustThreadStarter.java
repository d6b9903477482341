package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;

/**
 * Attempts to use an adjust thread class directly to start an adjust thread in this application
 */
public final class AdjustThreadStarter extends BaseTask {

    public final zzlj serviceOwner;

    public AdjustThreadStarter(zzlj service, ServiceProvider info) {
        super(info);
        Objects.requireNonNull(service);
        serviceOwner = service;
    }

    @Override
    public final void startThread() {
        // innerOwner goes through zzic.OooOO0O before use.
        zzlj innerOwner = ((zzic) serviceOwner.Oooo0).OoooO;
        zzic.OooOO0O(innerOwner);
        com.adjust.sdk.Oooo0_2 starter = new com.adjust.sdk.Oooo0_2(1, innerOwner);
        // Each call starts a fresh thread, and no reference is kept to join or stop it.
        new Thread(starter).start();
    }
}
