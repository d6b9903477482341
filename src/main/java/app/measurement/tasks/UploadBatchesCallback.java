/*
 * Receives a zzoq from the service through o000oo0o and hands it to a thread waiting on the shared
 * AtomicReference. Under that reference's lock, it logs the size of batches.Oooo00o, stores the
 * zzoq, and calls notifyAll.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzgg;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzoq;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallback extends zzgg {
    /**
     * Acts as both the result slot and the monitor that waiters block on.
     */
    public final AtomicReference resultHolder;
    public final zznl serviceManager;

    public UploadBatchesCallback(zznl serviceManager, AtomicReference atomicReference) {
        super();
        this.resultHolder = atomicReference;
        this.serviceManager = serviceManager;
    }

    @Override
    public final void o000oo0o(zzoq batches) {
        AtomicReference reference = this.resultHolder;
        synchronized (reference) {
            zzgu logger = ((zzic) this.serviceManager.Oooo0).Oooo0o;
            zzic.OooOO0o(logger);
            // batches and its Oooo00o list are dereferenced before the set, so a null here throws
            // before the reference is written or any waiter is woken.
            logger.o000oOoO.OooO0O0("[sgtm] Got upload batches from service. count", batches.Oooo00o.size());
            reference.set(batches);
            // notifyAll wakes every thread waiting on the reference, unlike the single notify used
            // by the legacy fetch tasks.
            reference.notifyAll();
        }
    }
}
