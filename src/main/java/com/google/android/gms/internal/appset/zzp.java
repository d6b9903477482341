package com.google.android.gms.internal.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import appsetclient.ClientFactory;

/**
 * GoogleApi client for the app set API. getAppSetIdInfo first checks the services version against
 * 212800000. If the check passes, it builds a task call that needs the app set feature, uses zzm
 * as the remote call, passes false for the builder's boolean flag and uses the method key 27601,
 * then submits it. Otherwise it returns a failed task at once.
 */
public final class zzp extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdClient {
    /**
     * A single static API descriptor is shared by all instances, pairing the name with the client
     * factory and client key.
     */
    public static final Api<Api.ApiOptions.NoOptions> OooOOO0 = new Api<>("AppSet.API", new ClientFactory(), new Api.ClientKey<>());
    public final Context OooOO0O;
    public final GoogleApiAvailabilityLight OooOO0o;

    public zzp(Context context, GoogleApiAvailabilityLight googleApiAvailabilityLight) {
        super(context, null, OooOOO0, Api.ApiOptions.OooOO0O, GoogleApi.Settings.OooO0OO);
        this.OooOO0O = context;
        this.OooOO0o = googleApiAvailabilityLight;
    }

    @Override // com.google.android.gms.appset.AppSetIdClient
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // Only a zero result from the availability check allows the remote call.
        if (this.OooOO0o.OooO0OO(this.OooOO0O, 212800000) == 0) {
            TaskApiCall.Builder builder = TaskApiCall.OooO00o();
            builder.OooO0OO = new Feature[]{com.google.android.gms.appset.zze.zza};
            builder.OooO00o = new zzm();
            builder.OooO0O0 = false;
            builder.OooO0Oo = 27601;
            return OooO0OO(0, builder.OooO00o());
        }
        // No remote call is made on this path; the task fails right away with an ApiException that
        // carries status code 17.
        return Tasks.forException(new ApiException(new Status(17, null, null, null)));
    }
}
