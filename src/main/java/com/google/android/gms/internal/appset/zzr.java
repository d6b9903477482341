/*
 * AppSetIdClient front end that pairs a zzp remote client with one process-wide zzl built from the
 * application context. getAppSetIdInfo runs the remote request and chains its task into zzq, which
 * receives this object.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;

public final class zzr implements AppSetIdClient {
    public final zzp OooO00o;
    public final zzl OooO0O0;

    public zzr(Context context) {
        this.OooO00o = new zzp(context, GoogleApiAvailabilityLight.OooO0O0);
        // Shared zzl instance, created on first use.
        zzl store;
        // Locking on the zzl class makes sure constructors running at the same time create only
        // one shared instance.
        synchronized (zzl.class) {
            if (zzl.OooO0Oo == null) {
                // Using the application context keeps the shared instance from holding a
                // shorter-lived context.
                zzl.OooO0Oo = new zzl(context.getApplicationContext());
            }
            store = zzl.OooO0Oo;
        }
        this.OooO0O0 = store;
    }

    @Override // com.google.android.gms.appset.AppSetIdClient
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // continueWithTask runs zzq whether the remote task succeeds or fails, and the returned
        // task is the one zzq produces.
        return this.OooO00o.getAppSetIdInfo().continueWithTask(new zzq(this));
    }
}
