/*
 * Supplies the factory that the Play services API framework calls to create the auth client. The
 * override takes the connection context, looper, settings and both listeners, and returns a new
 * zzam wired to them.
 */
package app.auth.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzam;

/**
 * Builds the auth API client.
 */
public final class AuthClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client OooO0O0(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Only an Api.ApiOptions.NoOptions or null gets past this cast; any other options object
        // throws ClassCastException before a client is built.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) apiOptions;
        // The fixed integer 120 goes straight into the zzam constructor, alongside the caller's
        // context, looper, settings and both connection listeners.
        return new zzam(context, looper, 120, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
