/*
 * Wraps another zzat callback for a zzaq controller. Both methods forward their arguments to the
 * delegate when one is set, and the result method first sets controller.OooO0oO to null.
 */
package app.cast.controller2;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.internal.zzap;
import com.google.android.gms.cast.internal.zzaq;
import com.google.android.gms.cast.internal.zzat;

/**
 * Forwards callbacks to a delegate, clearing a field of the controller when a result arrives.
 */
public final class DelegatingCallback implements zzat {

    public final zzaq controller;
    public final zzat delegate;

    public DelegatingCallback(zzaq controller, zzat delegate) {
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
        // Cleared before the delegate check, so the field is reset on every result even with no
        // delegate; the OooO00o path leaves it untouched.
        controller.OooO0oO = null;
        if (delegate != null) {
            delegate.OooO0O0(requestId, statusCode, data);
        }
    }
}
