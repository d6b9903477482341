/*
 * Receives a module install reply through o000OoOo and hands the status, the nullable
 * ModuleInstallResponse and the stored TaskCompletionSource to TaskUtil.OooO0O0. The task source
 * is set once in the constructor.
 */
package app.moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallChecker extends zaa {
    public final TaskCompletionSource taskSource;

    public ModuleInstallChecker(TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void o000OoOo(Status status, @Nullable ModuleInstallResponse moduleInstallResponse) {
        // The task receives the response, if any, beside the status.
        TaskUtil.OooO0O0(status, moduleInstallResponse, this.taskSource);
        // The branch is entered when o0000Oo reports false, or when a non-null response has Oooo0
        // set; a null response never reaches the flag test.
        if (!status.o0000Oo() || (moduleInstallResponse != null && moduleInstallResponse.Oooo0)) {
            Preconditions.checkNotNull(null, "Listener must not be null");
            throw null;
        }
    }
}
