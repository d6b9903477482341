/*
 * Builds the zzx client that the Cast API framework asks for. The untyped options object is cast
 * to Cast.CastOptions and must not be null; its device, extras bundle and Oooo0OO string are then
 * handed, with the framework's context, looper, settings and callbacks, to the zzx constructor.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

public final class OooO00o_2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // An options object of another type fails here with ClassCastException, before the null
        // check runs.
        Cast.CastOptions castOptions = (Cast.CastOptions) obj;
        Preconditions.checkNotNull(castOptions, "Setting the API options is required.");
        // Reading the static field makes sure zzx is initialized before it is constructed.
        Object ignored = zzx.Oooo0oo;
        String str = castOptions.Oooo0OO;
        CastDevice castDevice = castOptions.Oooo00o;
        Bundle bundle = castOptions.Oooo0O0;
        return new zzx(context, looper, clientSettings, castDevice, 0, bundle, str, connectionCallbacks, onConnectionFailedListener);
    }
}
