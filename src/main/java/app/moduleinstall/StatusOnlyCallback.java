/*
 * Completes a TaskCompletionSource from a bare status delivered through zab. On success the result
 * is null; a failing status fails the task with an ApiException.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusOnlyCallback extends zaa {
    public final TaskCompletionSource taskSource;

    public StatusOnlyCallback(TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zab(Status status) {
        TaskUtil.setResultOrApiException(status, null, this.taskSource);
    }
}
