/*
 * RemoteCall that asks the app set service for an ID. It writes the service descriptor, a presence
 * flag, an empty request parcelable and a TaskCallback binder, then sends transaction code 1. The
 * reply is only checked for an exception; the actual result comes back later through the callback,
 * which completes the task completion source it wraps.
 */
package com.google.android.gms.internal.appset;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import appsetclient.TaskCallback;

public final class zzm implements RemoteCall {
    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void OooO0oO(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        // The casts need the client to be a zzd whose service object is a zzg.
        zza service = (zzg) ((zzd) anyClient).getService();
        Parcelable request = new com.google.android.gms.appset.zza(null, null);
        TaskCallback taskCallback = new TaskCallback(taskCompletionSource);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
        int i = zzc.OooO00o;
        // The 1 marks the request parcelable that follows as present.
        data.writeInt(1);
        request.writeToParcel(data, 0);
        // Passing the callback as a strong binder lets the service call it back after this
        // transaction has returned.
        data.writeStrongBinder(taskCallback);
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes this a blocking two-way call, and both parcels are recycled in finally
            // whether or not it throws.
            service.Oooo00o.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
