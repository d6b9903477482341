/*
 * Completes a TaskCompletionSource when an availability check reports back through zae.
 * TaskUtil.setResultOrApiException gives the task the ModuleAvailabilityResponse as its result on
 * a successful status, and fails it with an ApiException otherwise.
 */
package app.moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AvailabilityResponseCallback extends zaa {
    public final TaskCompletionSource taskSource;

    public AvailabilityResponseCallback(TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zae(Status status, @Nullable ModuleAvailabilityResponse moduleAvailabilityResponse) {
        // A successful status with a null response completes the task with a null result.
        TaskUtil.setResultOrApiException(status, moduleAvailabilityResponse, this.taskSource);
    }
}
