package app.moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Bound to one TaskCompletionSource fixed at construction; availability results go only there.
 */
public final class AvailabilityResponseCallback extends zaa {
    public final TaskCompletionSource taskSource;

    public AvailabilityResponseCallback(TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void o000o000(Status status, @Nullable ModuleAvailabilityResponse moduleAvailabilityResponse) {
        // The response may be null and is forwarded unchanged with the status.
        TaskUtil.OooO0O0(status, moduleAvailabilityResponse, this.taskSource);
    }
}
