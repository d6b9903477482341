/*
 * Adapts a bundle callback to a task: the TaskCompletionSource given at construction is completed
 * with whatever bundle OooOOOO receives.
 */
package app.cast.controller2;

import android.os.Bundle;

import com.google.android.gms.cast.internal.zzae;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a task with the received bundle.
 */
public final class BundleResultCallbackB extends zzae {

    public final TaskCompletionSource taskSource;

    public BundleResultCallbackB(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void OooOOOO(Bundle bundle) {
        // A null bundle becomes a null task result, and a second call throws because the task is
        // already complete.
        taskSource.setResult(bundle);
    }
}
