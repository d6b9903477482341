/*
 * Base Runnable for work done against the service connection: run calls execute and reports any
 * Exception to the optional completion source as a failure.
 */
package app.update.service;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ServiceTask implements Runnable {
    @Nullable
    public final TaskCompletionSource completionSource;

    public ServiceTask() {
        this.completionSource = null;
    }

    public ServiceTask(@Nullable TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception exc) {
            if (completionSource != null) {
                // trySetException does nothing if the task has already completed, so a late
                // failure cannot overwrite a result; with no source the exception is dropped.
                completionSource.trySetException(exc);
            }
        }
    }
}
