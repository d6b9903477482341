/*
 * Sends a mute flag together with castClient's stored volume and mute state by transacting code 8,
 * then completes the task with null as soon as the transaction returns.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbc implements RemoteCall {
    public final zzbt Oooo00o;
    public final boolean Oooo0;

    public zzbc(zzbt castClient, boolean shouldMute) {
        this.Oooo00o = castClient;
        this.Oooo0 = shouldMute;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void OooO0oO(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        zzx client = (zzx) anyClient;
        zzbt castClient = this.Oooo00o;
        castClient.getClass();
        com.google.android.gms.internal.cast.zza service = (zzag) client.getService();
        // Volume and mute are read from castClient's fields at call time, so they carry whatever
        // values were last stored there.
        double volume = castClient.OooOo0O;
        boolean muted = castClient.OooOo0o;
        Parcel parcel = service.o00O0OO0();
        int i = com.google.android.gms.internal.cast.zzc.OooO00o;
        // Booleans travel as ints, 1 for true and 0 for false. The order written (flag, volume,
        // muted) is the order the service reads.
        parcel.writeInt(this.Oooo0 ? 1 : 0);
        parcel.writeDouble(volume);
        parcel.writeInt(muted ? 1 : 0);
        service.o00O0OOO(8, parcel);
        taskCompletionSource.setResult(null);
    }
}
