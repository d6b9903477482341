/*
 * Completes a TaskCompletionSource when an install request reports back through zad.
 * TaskUtil.setResultOrApiException makes the ModuleInstallResponse the task result on a successful
 * status, and fails the task with an ApiException otherwise.
 */
package app.moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallResponseCallback extends zaa {
    public final TaskCompletionSource taskSource;

    public ModuleInstallResponseCallback(TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zad(Status status, @Nullable ModuleInstallResponse moduleInstallResponse) {
        // A null response with a successful status completes the task with null.
        TaskUtil.setResultOrApiException(status, moduleInstallResponse, this.taskSource);
    }
}
