/*
 * Singleton remote call, reached through a static field, that transacts code 19 with an empty
 * parcel. Once that returns it completes the task with Boolean.TRUE, so a successful call always
 * yields true.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbe implements RemoteCall {
    public static final zzbe Oooo00o = new zzbe();

    private zzbe() {
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void OooO0oO(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        Logger logger = zzbt.Oooo00O;
        com.google.android.gms.internal.cast.zza service = (zzag) ((zzx) anyClient).getService();
        service.o00O0OOO(19, service.o00O0OO0());
        // A RemoteException from the transaction skips this line, so TRUE is set only after the
        // call went through.
        taskCompletionSource.setResult(Boolean.TRUE);
    }
}
