/*
 * Funnels five RemoteMediaClient.Callback hooks into one reaction. Each override calls OooO0Oo on
 * the same zzv target, so any of these five events has the same effect on it.
 */
package app.cast.callbacks;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.internal.zzv;

public final class RemoteStatusCallback extends RemoteMediaClient.Callback {

    /**
     * Fixed at construction and shared by all five overrides.
     */
    public final zzv target;

    public RemoteStatusCallback(zzv target) {
        this.target = target;
    }

    @Override
    public final void OooO00o() {
        this.target.OooO0Oo();
    }

    @Override
    public final void OooO0O0() {
        this.target.OooO0Oo();
    }

    @Override
    public final void OooO0OO() {
        this.target.OooO0Oo();
    }

    @Override
    public final void OooO0Oo() {
        this.target.OooO0Oo();
    }

    @Override
    public final void OooO0o0() {
        this.target.OooO0Oo();
    }
}
