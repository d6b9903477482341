/*
 * Builds the zzdp client for the remote display API. It creates the client with 83, the
 * framework's settings and callbacks, then logs "instance created" through zzdp's static logger
 * once the client exists.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.cast.zzdp;

public final class OooO0o0_2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        CastRemoteDisplay.CastRemoteDisplayOptions castRemoteDisplayOptions = (CastRemoteDisplay.CastRemoteDisplayOptions) obj;
        Bundle bundle = new Bundle();
        // getClass is called only for its side effect: null options throw NullPointerException
        // here.
        castRemoteDisplayOptions.getClass();
        bundle.putInt("configuration", 0);
        zzdp client = new zzdp(context, looper, 83, clientSettings, connectionCallbacks, onConnectionFailedListener);
        zzdp.Oooo0OO.OooO0O0("instance created", new Object[0]);
        return client;
    }
}
