/*
 * Creates the cast client for the Play services API framework: buildClient passes the context,
 * looper, client settings and both connection listeners into a new zzo and returns it.
 */
package app.cast.controller2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.cast.internal.zzo;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds the cast API client.
 */
public final class CastClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The cast lets through only Api.ApiOptions.NoOptions or null; any other options object
        // throws ClassCastException.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) apiOptions;
        return new zzo(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
