/*
 * Builds the Api.Client for a Google Play services cast API. The framework's buildClient hook
 * forwards its arguments to OooO0O0, which creates a zzdn client.
 */
package cast;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.cast.zzdn;

public final class CastClientBuilder extends Api.AbstractClientBuilder {
    /**
     * Delegates unchanged to OooO0O0, so both entry points return the same kind of client.
     */
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return OooO0O0(context, looper, clientSettings, obj, connectionCallbacks, onConnectionFailedListener);
    }

    public final Api.Client OooO0O0(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Passes the fixed value 83 to zzdn. The options object obj is dropped and never reaches
        // the client.
        return new zzdn(context, looper, 83, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
