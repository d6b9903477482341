/*
 * Singleton remote call that calls o0OO00O on the service directly, without building a parcel
 * here, and then completes the task with null. A RemoteException leaves the method before the task
 * is completed.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbf implements RemoteCall {
    public static final zzbf Oooo00o = new zzbf();

    private zzbf() {
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void OooO0oO(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        Logger logger = zzbt.Oooo00O;
        ((zzag) ((zzx) anyClient).getService()).o0OO00O();
        taskCompletionSource.setResult(null);
    }
}
