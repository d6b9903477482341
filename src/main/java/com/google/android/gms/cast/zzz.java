/*
 * Sends one call to the service of a cast client. It wraps the caller's TaskCompletionSource in a
 * DisplayStopCallback, writes that callback into a request parcel obtained from the service, and
 * transmits the parcel with code 6, leaving the callback to complete the task.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.cast.zzdn;
import com.google.android.gms.tasks.TaskCompletionSource;

import cast.DisplayStopCallback;

public final class zzz implements RemoteCall {
    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void OooO0oO(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        // The client must be a zzdn whose service is a zzds; any other type throws
        // ClassCastException here.
        com.google.android.gms.internal.cast.zza service = (com.google.android.gms.internal.cast.zzds) ((zzdn) anyClient).getService();
        DisplayStopCallback displayStopCallback = new DisplayStopCallback(null, taskCompletionSource);
        Parcel data = service.o00O0OO0();
        com.google.android.gms.internal.cast.zzc.OooO0Oo(data, displayStopCallback);
        // The callback must be written into data before this send, since the parcel is what
        // carries it.
        service.o00O0OOO(6, data);
    }
}
