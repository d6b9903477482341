/*
 * Stateless remote call with a private constructor that transacts code 6 on the service with an
 * empty argument parcel. It completes the task with null once the transaction returns.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbb implements RemoteCall {
    static {
        new zzbb();
    }

    private zzbb() {
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void OooO0oO(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        Logger logger = zzbt.Oooo00O;
        com.google.android.gms.internal.cast.zza service = (zzag) ((zzx) anyClient).getService();
        service.o00O0OOO(6, service.o00O0OO0());
        // Reached only if the transaction did not throw; a RemoteException leaves the method with
        // the task uncompleted.
        taskCompletionSource.setResult(null);
    }
}
