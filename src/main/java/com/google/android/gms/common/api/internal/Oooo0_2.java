/*
 * Base for API calls whose outcome goes to a TaskCompletionSource. Subclasses implement OooO0oo to
 * perform the call, and OooO0OO runs it and turns each failure into a task exception. OooO00o and
 * OooO0O0 let outside code fail the task with a Status or a RuntimeException. Every path uses
 * trySetException, so whichever completion comes first wins and later ones are ignored.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class Oooo0_2 extends zac {
    public final TaskCompletionSource OooO0O0;

    public Oooo0_2(int i, TaskCompletionSource taskCompletionSource) {
        super(i);
        this.OooO0O0 = taskCompletionSource;
    }

    // Performs the actual call; failures are reported through the task.
    public abstract void OooO0oo(zabq handler) throws RemoteException;

    @Override // com.google.android.gms.common.api.internal.zac
    public final void OooO00o(@NonNull Status status) {
        // The Status is wrapped in an ApiException so task listeners receive an ordinary
        // exception.
        this.OooO0O0.trySetException(new ApiException(status));
    }

    @Override // com.google.android.gms.common.api.internal.zac
    public final void OooO0O0(@NonNull RuntimeException runtimeException) {
        this.OooO0O0.trySetException(runtimeException);
    }

    @Override // com.google.android.gms.common.api.internal.zac
    public final void OooO0OO(zabq handler) throws DeadObjectException {
        try {
            OooO0oo(handler);
        } catch (DeadObjectException e) {
            OooO00o(zai.OooO0o0(e));
            throw e;
        } catch (RemoteException e2) {
            OooO00o(zai.OooO0o0(e2));
        } catch (RuntimeException e3) {
            // Runtime errors from the subclass fail the task with the original exception rather
            // than one built from a Status.
            this.OooO0O0.trySetException(e3);
        }
    }
}
