/*
 * Completes a TaskCompletionSource when an intent request reports back through zac.
 * TaskUtil.setResultOrApiException sets the ModuleInstallIntentResponse as the result on a
 * successful status, and otherwise fails the task with an ApiException.
 */
package app.moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleIntentResponseCallback extends zaa {
    public final TaskCompletionSource taskSource;

    public ModuleIntentResponseCallback(TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zac(Status status, @Nullable ModuleInstallIntentResponse moduleInstallIntentResponse) {
        // A successful status paired with a null intent response still completes the task, with a
        // null result.
        TaskUtil.setResultOrApiException(status, moduleInstallIntentResponse, this.taskSource);
    }
}
