/*
 * Transacts code 14 with an application id, a session id and a trailing int 0. It then stores the
 * task in castClient's OooOOOO slot under the OooOOo lock. If a task is already waiting there,
 * OooO0oo(2477) is called on the client first and the new task then replaces the old one. So the
 * newest call takes the slot, unlike the reject-when-busy rule in zzbd.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbg implements RemoteCall {
    public final zzbt Oooo00o;
    public final String Oooo0;
    public final String Oooo0O0;

    public zzbg(zzbt castClient, String applicationId, String sessionId) {
        this.Oooo00o = castClient;
        this.Oooo0 = applicationId;
        this.Oooo0O0 = sessionId;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void OooO0oO(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        String applicationId = this.Oooo0;
        String sessionId = this.Oooo0O0;
        zzx client = (zzx) anyClient;
        zzbt castClient = this.Oooo00o;
        castClient.OooO0o();
        com.google.android.gms.internal.cast.zza service = (zzag) client.getService();
        Parcel parcel = service.o00O0OO0();
        parcel.writeString(applicationId);
        parcel.writeString(sessionId);
        int i = com.google.android.gms.internal.cast.zzc.OooO00o;
        // A fixed 0 is written as the last argument, after the two strings.
        parcel.writeInt(0);
        service.o00O0OOO(14, parcel);
        synchronized (castClient.OooOOo) {
            if (castClient.OooOOOO != null) {
                // Runs while the previous task still occupies OooOOOO, before it is overwritten.
                castClient.OooO0oo(2477);
            }
            castClient.OooOOOO = taskCompletionSource;
        }
    }
}
