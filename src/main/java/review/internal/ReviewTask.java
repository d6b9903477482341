/*
 * Base for work posted to the connection Handler. Subclasses put their logic in execute, and run
 * converts any Exception into a failure of the optional completion source.
 */
package review.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ReviewTask implements Runnable {
    @Nullable
    public final TaskCompletionSource completionSource;

    public abstract void execute();

    /**
     * Tasks built with this constructor have no source, so an exception from their execute is
     * caught and dropped.
     */
    public ReviewTask() { this.completionSource = null; }

    public ReviewTask(@Nullable TaskCompletionSource source) {
        this.completionSource = source;
    }

    @Override
    public final void run() {
        // Only Exception is caught, so an Error still propagates to the thread running the task.
        try {
            this.execute();
        } catch (Exception e) {
            if (this.completionSource != null) {
                this.completionSource.trySetException(e);
            }
        }

    }
}
