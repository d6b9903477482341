/*
 * Enforces a deadline on an asynchronous task. When run, it cancels the wrapped future if it is
 * still pending, logs a warning, and then runs the optional timeout callback.
 */
package app.billing.override;

import com.google.android.gms.internal.play_billing.zzc;

import java.util.concurrent.Future;

public final class FutureCancelTask implements Runnable {
    public final Future<?> future;
    public final Runnable onTimeout;

    public FutureCancelTask(Future<?> future, Runnable onTimeout) {
        this.future = future;
        this.onTimeout = onTimeout;
    }

    @Override
    public final void run() {
        Future<?> future = this.future;
        // A future that has already finished or been cancelled is left alone and the callback is
        // skipped, so running this after completion does nothing.
        if (!future.isDone() && !future.isCancelled()) {
            // Passing true interrupts the thread if one is already executing the task.
            future.cancel(true);
            zzc.OooO0oo("BillingClient", "Async task is taking too long, cancel it!");
            Runnable runnable = this.onTimeout;
            // onTimeout may be null, in which case only the cancel and the log happen.
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
