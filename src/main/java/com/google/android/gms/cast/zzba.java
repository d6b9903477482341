/*
 * Sends a text message on a namespace through the remote service and ties the caller's task to a
 * request id held by castClient. Each call takes a fresh id from the client's atomic counter and
 * stores the task in the client's id-to-task map. It then transacts code 9 with namespace, message
 * and id. A RemoteException removes that map entry and fails the task.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;

public final class zzba implements RemoteCall {
    public final zzbt Oooo00o;
    public final String Oooo0;
    public final String Oooo0O0;

    public zzba(zzbt castClient, String namespace, String message) {
        this.Oooo00o = castClient;
        this.Oooo0 = namespace;
        this.Oooo0O0 = message;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void OooO0oO(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) {
        String namespace = this.Oooo0;
        String message = this.Oooo0O0;
        zzx client = (zzx) anyClient;
        zzbt castClient = this.Oooo00o;
        HashMap hashMap = castClient.OooOoo0;
        // incrementAndGet gives every call its own id; two calls in a row get, for example, 41 and
        // then 42.
        long incrementAndGet = castClient.OooOOo0.incrementAndGet();
        castClient.OooO0o();
        try {
            // The task goes into the map before the transaction, so it is already present under
            // this id when anything looks it up.
            hashMap.put(Long.valueOf(incrementAndGet), taskCompletionSource);
            com.google.android.gms.internal.cast.zza service = (zzag) client.getService();
            Parcel parcel = service.o00O0OO0();
            parcel.writeString(namespace);
            parcel.writeString(message);
            parcel.writeLong(incrementAndGet);
            service.o00O0OOO(9, parcel);
        } catch (RemoteException e) {
            // Removed so the map keeps no entry for a send that failed.
            hashMap.remove(Long.valueOf(incrementAndGet));
            taskCompletionSource.setException(e);
        }
    }
}
