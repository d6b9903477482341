/*
 * Runs one of three jobs, chosen by the taskKind that each constructor sets. Kind 0 puts a value
 * from the container into a shared AtomicReference and wakes threads waiting on it. Kind 1 stores
 * a new string on the container's OooOOo0 state and calls OooOOO when it replaces a different
 * non-null one. Kind 2 attaches a remote service to a helper unless OooOoOO reports true, then
 * shuts down and drops the helper's executor.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.measurement.internal.zznl;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTaskRunnable implements Runnable {
    public final int taskKind;
    /**
     * A zzlj for kinds 0 and 1 and a zznf for kind 2; payload is an AtomicReference, a String or a
     * zzgb to match.
     */
    public final Object target;
    public final Object payload;

    public MultiTaskRunnable(zzlj owner, String value) {
        taskKind = 1;
        target = owner;
        payload = value;
    }

    @Override
    public final void run() {
		switch (taskKind) {
			case 0:
				{
					AtomicReference atomicReference = (AtomicReference) payload;
					// notify needs the reference's monitor, and the finally block wakes waiters
					// even if computing the value throws.
					synchronized (atomicReference) {
						try {
							zzic container = (zzic) ((zzlj) target).Oooo0;
							atomicReference.set(container.Oooo0OO.OooOOOo(container.OooOOo0().OooOOOO(), zzfy.Ooooo00));
							return;
						} finally {
							((AtomicReference) payload).notify();
						}
					}
				}
			case 1:
			{
				zzic container = (zzic) ((zzlj) target).Oooo0;
				zzgi idState = container.OooOOo0();
				String previous = idState.OoooOoO;
				String current = (String) payload;
				// Example: null to "x" gives false, "x" to "y" gives true, "x" to "x" gives false,
				// and "x" to null gives true.
				boolean changed = previous != null && !previous.equals(current);
				idState.OoooOoO = current;
				if (changed) {
					container.OooOOo0().OooOOO();
				}
				return;
			}
			default:
			{
			zznf connection = (zznf) target;
			// The flag reset and the service handoff happen while holding the connection's lock.
			synchronized (connection) {
				connection.Oooo00o = false;
				zznl serviceHelper = connection.Oooo0O0;
				if (!serviceHelper.OooOoOO()) {
					zzgu logger = ((zzic) serviceHelper.Oooo0).Oooo0o;
					zzic.OooOO0o(logger);
					logger.OoooOO0.OooO00o("Connected to remote service");
					zzgb remoteService = (zzgb) payload;

					serviceHelper.OooO();
					serviceHelper.Oooo0o0 = remoteService;
					serviceHelper.OooOo0O();
					serviceHelper.OooOo();
				}
			}
			{
				zznl remoteHelper = ((zznf) target).Oooo0O0;
				ExecutorService executorService = remoteHelper.Oooo0oo;
				// Setting the field to null after shutdownNow means a later run skips the
				// shutdown.
				if (executorService != null) {
					executorService.shutdownNow();
					remoteHelper.Oooo0oo = null;
				}
			}
			return;
			}
		}
	}

    public MultiTaskRunnable(zzlj owner, AtomicReference reference) {
        taskKind = 0;
        payload = reference;
        Objects.requireNonNull(owner);
        target = owner;
    }

    public MultiTaskRunnable(zznf connection, zzgb remoteService) {
        taskKind = 2;
        payload = remoteService;
        Objects.requireNonNull(connection);
        target = connection;
    }
}
