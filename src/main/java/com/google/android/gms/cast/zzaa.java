/*
 * A RemoteCall for a zzdn client: it fills a bundle with "configuration" set to 0, creates a
 * NullCallbacks instance and fetches the client's service, cast to zzds.
 */
package com.google.android.gms.cast;

import android.os.Bundle;
import android.os.RemoteException;

import cast.NullCallbacks;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.cast.zzdn;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzaa implements RemoteCall<Api.AnyClient, TaskCompletionSource> {
    @Override
    public final void accept(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        zzdn client = (zzdn) anyClient;
        Bundle bundle = new Bundle();
        bundle.putInt("configuration", 0);
        NullCallbacks nullCallbacks = new NullCallbacks();
        com.google.android.gms.internal.cast.zzds service = (com.google.android.gms.internal.cast.zzds) client.getService();
        throw null;
    }
}
