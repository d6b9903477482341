package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder status callback that passes each incoming Status to TaskUtil.OooO0O0, with null as the
 * offered value and the TaskCompletionSource set at construction.
 */
public final class VoidTaskCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public VoidTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void o000OO0O(Status status) {
        TaskUtil.OooO0O0(status, null, this.taskSource);
    }
}
