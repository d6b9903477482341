/*
 * Builds the Api.Client for a phone auth API by creating a zzw client from the context, looper,
 * client settings and both connection callbacks.
 */
package phone;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api_phone.zzw;

public final class PhoneClientBuilder extends Api.AbstractClientBuilder {
    /**
     * As in the cast builder, the options object obj is not passed on to zzw, and no extra numeric
     * argument is supplied.
     */
    @Override
    public final Api.Client OooO0OO(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return new zzw(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
