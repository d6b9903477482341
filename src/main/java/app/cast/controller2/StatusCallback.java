/*
 * Binder-side status callback that settles a task: each Status reported by the remote side is
 * handed to TaskUtil together with the TaskCompletionSource given at construction.
 */
package app.cast.controller2;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a task with the received status.
 */
public final class StatusCallback extends IStatusCallback.Stub {

    public final TaskCompletionSource resultSource;

    public StatusCallback(TaskCompletionSource resultSource) {
        this.resultSource = resultSource;
    }

    @Override
    public final void o000OO0O(Status status) throws RemoteException {
        // Passes the status with a null result value and the stored source, leaving TaskUtil to
        // decide from the status how the task is completed.
        TaskUtil.OooO00o(status, null, resultSource);
    }
}
