/*
 * Queues a LegacyFetchConditionalPropertiesTask on the helper that the owner's container returns,
 * passing the result holder and both strings through unchanged. The helper's OooO and OooOO0 run
 * first, then OooOoO0(false) builds the request given to the task. run only queues the task; the
 * holder is passed along and is not read or waited on here.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Uses a task and an atomic reference variable
 */
public final class ServiceFetchRunnable implements Runnable {
    public final AtomicReference resultHolder;
    public final String firstString;
    public final String secondString;
    public final zzlj owner;

    /**
     * The owner must be non-null; the holder and strings are not checked.
     */
    public ServiceFetchRunnable(zzlj owner, AtomicReference resultHolder, String firstString, String secondString) {
        this.resultHolder = resultHolder;
        this.firstString = firstString;
        this.secondString = secondString;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        zznl networkHelper = ((zzic) owner.Oooo0).OooOOOO();
        networkHelper.OooO();
        networkHelper.OooOO0();
        zzr request = networkHelper.OooOoO0(false);
        // The task is handed to OooOo0o instead of being run directly on this thread.
        networkHelper.OooOo0o(new LegacyFetchConditionalPropertiesTask(networkHelper, resultHolder, firstString, secondString, request));
    }
}
