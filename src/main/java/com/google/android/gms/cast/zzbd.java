/*
 * Transacts code 5 with a session id, then parks the task in castClient's single pending slot
 * OooOOOo, guarded by the OooOOoo lock. Only one such task may wait at a time. If the slot is
 * already filled, the new task fails at once with status code 2001 and the earlier one stays
 * pending.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbd implements RemoteCall {
    public final zzbt Oooo00o;
    public final String Oooo0;

    public zzbd(zzbt castClient, String sessionId) {
        this.Oooo00o = castClient;
        this.Oooo0 = sessionId;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void OooO0oO(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        zzbt castClient = this.Oooo00o;
        String sessionId = this.Oooo0;
        zzx client = (zzx) anyClient;
        castClient.OooO0o();
        com.google.android.gms.internal.cast.zza service = (zzag) client.getService();
        Parcel parcel = service.o00O0OO0();
        parcel.writeString(sessionId);
        service.o00O0OOO(5, parcel);
        // Checking and setting under one lock keeps two concurrent calls from both claiming an
        // empty slot.
        synchronized (castClient.OooOOoo) {
            if (castClient.OooOOOo == null) {
                castClient.OooOOOo = taskCompletionSource;
            } else {
                // The code 5 transaction has already gone out at this point, even though this task
                // fails.
                taskCompletionSource.setException(ApiExceptionUtil.OooO00o(new Status(2001, null, null, null)));
            }
        }
    }
}
