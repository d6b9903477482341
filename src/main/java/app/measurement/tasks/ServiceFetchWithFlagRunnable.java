/*
 * Queues a LegacyFetchUserPropertiesTask on the helper from the owner's container, passing the
 * result holder, both strings and the flag. The steps match ServiceFetchRunnable: call OooO, then
 * OooOO0, build a request with OooOoO0(false), then queue the task with OooOo0o. Only the queued
 * task and its extra boolean differ; run itself neither reads the holder nor waits for a result.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Uses a task, an atomic reference variable, and a flag bool
 */
public final class ServiceFetchWithFlagRunnable implements Runnable {
    public final AtomicReference resultHolder;
    public final String firstString;
    public final String secondString;
    public final boolean flag;
    public final zzlj owner;

    /**
     * The owner must be non-null; the holder, strings and flag are stored without checks.
     */
    public ServiceFetchWithFlagRunnable(zzlj owner, AtomicReference resultHolder, String firstString, String secondString, boolean flag) {
        this.resultHolder = resultHolder;
        this.firstString = firstString;
        this.secondString = secondString;
        this.flag = flag;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        zznl networkHelper = ((zzic) owner.Oooo0).OooOOOO();
        networkHelper.OooO();
        networkHelper.OooOO0();
        zzr request = networkHelper.OooOoO0(false);
        // The flag goes only to the task, after the request, and does not change how the request
        // is built.
        networkHelper.OooOo0o(
                new LegacyFetchUserPropertiesTask(networkHelper,
                        resultHolder, firstString, secondString, request, flag)
        );
    }
}
