/*
 * Remote call that casts the client to zzx and then executes throw null, which raises a
 * NullPointerException, so this method never completes the task it is given.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbh implements RemoteCall {
    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void OooO0oO(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) {
        zzx client = (zzx) anyClient;
        throw null;
    }
}
