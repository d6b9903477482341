/*
 * Adapts an int callback from zzaz into a boxed Integer passed on to delegate.OooO00o.
 */
package app.billing.override;

import com.google.android.gms.internal.play_billing.zzaz;
import com.google.android.gms.internal.play_billing.zzp;

public final class OverrideValueAdapter extends zzaz {

    public final zzp delegate;

    public OverrideValueAdapter(zzp delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void o00O0OO(int i) {
        Integer value = i;
        delegate.OooO00o(value);
    }
}
