/*
 * Binder status callback that forwards each incoming Status to TaskUtil.OooO0O0, together with
 * Boolean.TRUE and the TaskCompletionSource fixed at construction.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanTaskCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public BooleanTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void o000OO0O(Status status) {
        // TRUE is the value offered alongside the status; VoidTaskCallback offers null here
        // instead.
        TaskUtil.OooO0O0(status, Boolean.TRUE, this.taskSource);
    }
}
