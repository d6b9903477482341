/*
 * Turns a stored error code and extras into a ConnectionResult for a BaseGmsClient, leaving the
 * retry check and delivery to subclasses. Code 0 is delivered as error 8 only when canRetry
 * returns false. Any other code is delivered with the pendingIntent from extras, if one is
 * present.
 */
package app.gms.support;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.zzc;

import java.util.Objects;

public abstract class ClientConnectionCallback extends zzc {
    public final BaseGmsClient client;
    public final int errorCode;
    @Nullable
    public final Bundle extras;

    public ClientConnectionCallback(BaseGmsClient client, @Nullable int errorCode, Bundle extras) {
        super(client);
        Objects.requireNonNull(client);
        this.client = client;
        this.errorCode = errorCode;
        this.extras = extras;
    }

    @Override
    public final void OooO00o(Boolean b) {
        BaseGmsClient client = this.client;
        int errorCode = this.errorCode;
        // With code 0 and canRetry true, nothing is delivered and client.zzd is not called.
        if (errorCode == 0) {
            if (!canRetry()) {
                client.zzd(1);
                deliverResult(new ConnectionResult(8, null, null));
            }
            return;
        }
        client.zzd(1);
        Bundle bundle = extras;
        // Null extras, or extras without a pendingIntent entry, give a result with no resolution
        // intent.
        PendingIntent intent = bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null;
        deliverResult(new ConnectionResult(errorCode, intent, null));
    }

    /**
     * Decides whether a zero error code ends without a delivered result.
     */
    public abstract boolean canRetry();

    public abstract void deliverResult(ConnectionResult result);
}
