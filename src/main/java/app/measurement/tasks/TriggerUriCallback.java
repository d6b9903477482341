/*
 * Receives the trigger URI list from the remote side. It publishes the list through a shared
 * AtomicReference and wakes any threads waiting on that reference.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.gms.measurement.internal.zznl;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Callback used by {@link zznl} to store trigger URIs fetched from the service.
 */
public final class TriggerUriCallback extends zzgd {

    public final AtomicReference resultHolder;

    public TriggerUriCallback(zznl service, AtomicReference resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void o0000Ooo(List uriList) {
        AtomicReference holder = this.resultHolder;

        // notifyAll must be called while holding the holder's monitor. Setting the list under the
        // same lock means a woken waiter that rereads the reference sees it.
        synchronized (holder) {
            holder.set(uriList);
            holder.notifyAll();
            return;
        }
    }
}
