/*
 * Wraps a zzat callback for a zzaq controller and forwards both callback kinds to the delegate.
 * When a result carries status 2001, it first logs a warning with the local sequence number from
 * controller.OooO and calls controller.OooO0oo.OooO0O0(). The status is then forwarded unchanged.
 */
package app.cast.controller2;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zzap;
import com.google.android.gms.cast.internal.zzaq;
import com.google.android.gms.cast.internal.zzat;

/**
 * Forwards callbacks to a delegate.
 * On status 2001 it logs a possible queue desync and refetches the sequence number first.
 */
public final class SequenceSyncCallback implements zzat {

    public final zzaq controller;
    public final zzat delegate;

    public SequenceSyncCallback(zzaq controller, zzat delegate) {
        this.controller = controller;
        this.delegate = delegate;
    }

    @Override
    public final void OooO00o(long requestId) {
        if (delegate != null) {
            delegate.OooO00o(requestId);
        }
    }

    @Override
    public final void OooO0O0(long requestId, int statusCode, @Nullable zzap data) {
        // With no delegate set, nothing happens at all, including the 2001 warning and the refetch
        // call.
        if (delegate != null) {
            if (statusCode == 2001) {
                Logger logger = controller.OooO00o;
                // Logs at warning level under the logger's OooO00o tag, formatting the message
                // with controller.OooO as the %d argument.
                Log.w(logger.OooO00o, logger.OooO0Oo("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", new Object[]{controller.OooO}));
                controller.OooO0oo.OooO0O0();
                statusCode = 2001;
            }
            // Other statuses, for example 0, go straight to the delegate; 2001 reaches it only
            // after the refetch call returns.
            delegate.OooO0O0(requestId, statusCode, data);
        }
    }
}
