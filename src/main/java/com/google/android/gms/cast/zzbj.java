/*
 * Applies the same connection-state check as zzbi, then sends two transactions for one namespace.
 * Code 12 goes first, then code 11, each with its own parcel holding only the namespace string.
 * The task is completed with null afterwards. If the first transaction throws RemoteException,
 * code 11 is never sent.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbj implements RemoteCall {
    public final zzbt Oooo00o;
    public final String Oooo0;

    public zzbj(zzbt castClient, String namespace, RemoteMediaClient remoteMediaClient) {
        this.Oooo00o = castClient;
        this.Oooo0 = namespace;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void OooO0oO(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        Preconditions.checkState(this.Oooo00o.Oooo000 != 1, "Not active connection");
        // Code 12 with the namespace is the same transaction zzbi sends, and here it always runs
        // before code 11.
        com.google.android.gms.internal.cast.zza service = (zzag) ((zzx) anyClient).getService();
        Parcel parcel = service.o00O0OO0();
        parcel.writeString(this.Oooo0);
        service.o00O0OOO(12, parcel);
        String namespace = this.Oooo0;
        // The service and a new parcel are fetched again, so the code 11 parcel contains just the
        // namespace.
        com.google.android.gms.internal.cast.zza service2 = (zzag) ((zzx) anyClient).getService();
        Parcel parcel2 = service2.o00O0OO0();
        parcel2.writeString(namespace);
        service2.o00O0OOO(11, parcel2);
        taskCompletionSource.setResult(null);
    }
}
