/*
 * A RemoteCall that sends two requests to the zzag service of a zzx client and then completes the
 * task with null. The first parcel carries the zzbt client's OooOO0O, written through zzc.OooO0Oo,
 * and goes out with code 18. The second, with code 17, carries only what o00O0OO0 sets up.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzay implements RemoteCall<Api.AnyClient, TaskCompletionSource> {
    public final zzbt Oooo00o;

    public zzay(zzbt castClient) {
        this.Oooo00o = castClient;
    }

    @Override
    public final void accept(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        zzx client = (zzx) anyClient;
        zzbt castClient = this.Oooo00o;
        com.google.android.gms.internal.cast.zza service = (zzag) client.getService();
        Parcel data = service.o00O0OO0();
        com.google.android.gms.internal.cast.zzc.OooO0Oo(data, castClient.OooOO0O);
        service.o00O0OOO(18, data);
        com.google.android.gms.internal.cast.zza service2 = (zzag) client.getService();
        service2.o00O0OOO(17, service2.o00O0OO0());
        // The task completes right after both sends, without waiting for any reply.
        taskCompletionSource.setResult(null);
    }
}
