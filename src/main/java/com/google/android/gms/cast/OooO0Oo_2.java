/*
 * Builds the zzw client for the Cast API framework. As in OooO00o_2, the untyped options are cast
 * to Cast.CastOptions and checked for null. Here, though, the CastListener in Oooo0 is passed on
 * instead of the Oooo0OO string, together with the device, extras bundle, framework context,
 * looper, settings and callbacks.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

import castlistener.CastListener;

public final class OooO0Oo_2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        Cast.CastOptions castOptions = (Cast.CastOptions) obj;
        Preconditions.checkNotNull(castOptions, "Setting the API options is required.");
        // Reading the static field makes sure zzw is initialized before it is constructed.
        Object ignored = zzw.OooooO0;
        Bundle bundle = castOptions.Oooo0O0;
        CastDevice castDevice = castOptions.Oooo00o;
        CastListener castListener = castOptions.Oooo0;
        // The argument order differs from zzx: the listener comes before the bundle.
        return new zzw(context, looper, clientSettings, castDevice, 0, castListener, bundle, connectionCallbacks, onConnectionFailedListener);
    }
}
