/*
 * A RemoteCall that sends a string and LaunchOptions with code 13 to the zzag service of a zzx
 * client, after first calling OooO0o on the zzbt client. The task is not completed here. Instead
 * it is stored as the client's pending task, which OooO0O0_2.o000Oo later completes.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzaz implements RemoteCall<Api.AnyClient, TaskCompletionSource> {
    public final String Oooo0;
    public final LaunchOptions Oooo0O0;
    public final zzbt Oooo00o;

    public zzaz(zzbt castClient, String str, LaunchOptions launchOptions) {
        this.Oooo00o = castClient;
        this.Oooo0 = str;
        this.Oooo0O0 = launchOptions;
    }

    @Override
    public final void accept(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        zzx client = (zzx) anyClient;
        zzbt castClient = this.Oooo00o;
        castClient.OooO0o();
        com.google.android.gms.internal.cast.zza service = (zzag) client.getService();
        Parcel data = service.o00O0OO0();
        data.writeString(this.Oooo0);
        com.google.android.gms.internal.cast.zzc.OooO0OO(data, this.Oooo0O0);
        service.o00O0OOO(13, data);
        // Under OooOOo, an earlier pending task causes OooO0oo(2477) to be called on the client
        // before the new task replaces it, so only the latest caller waits on OooOOOO.
        synchronized (castClient.OooOOo) {
            if (castClient.OooOOOO != null) {
                castClient.OooO0oo(2477);
            }
            castClient.OooOOOO = taskCompletionSource;
        }
    }
}
