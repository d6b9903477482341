/*
 * Checks castClient's connection state. Then, only when a callback was supplied, it transacts code
 * 12 with the namespace. The task completes with null either way, as long as the state check
 * passes.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbi implements RemoteCall {
    public final zzbt Oooo00o;
    public final Cast.MessageReceivedCallback Oooo0;
    public final String Oooo0O0;

    public zzbi(zzbt castClient, Cast.MessageReceivedCallback messageReceivedCallback, String namespace) {
        this.Oooo00o = castClient;
        this.Oooo0 = messageReceivedCallback;
        this.Oooo0O0 = namespace;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void OooO0oO(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        // Oooo000 is set to 1 by zzbo and to 3 by zzbp. In state 1, checkState throws
        // IllegalStateException and the task is not completed.
        Preconditions.checkState(this.Oooo00o.Oooo000 != 1, "Not active connection");
        // With a null callback no transaction is made, yet the task still succeeds.
        if (this.Oooo0 != null) {
            com.google.android.gms.internal.cast.zza service = (zzag) ((zzx) anyClient).getService();
            Parcel parcel = service.o00O0OO0();
            parcel.writeString(this.Oooo0O0);
            service.o00O0OOO(12, parcel);
        }
        taskCompletionSource.setResult(null);
    }
}
