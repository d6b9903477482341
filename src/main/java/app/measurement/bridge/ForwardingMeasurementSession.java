/*
 * Wraps a zzlk and answers each overridden method by passing its arguments unchanged to that
 * delegate and returning its result. No other state is kept and nothing is checked or altered, so
 * null, empty or bad input gets whatever response the delegate gives.
 */
package app.measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class ForwardingMeasurementSession extends MeasurementSessionBase {
    public final zzlk delegate;

    /**
     * The delegate is stored without a null check, so a null one only fails with a
     * NullPointerException on the first forwarded call.
     */
    public ForwardingMeasurementSession(zzlk delegate) {
        this.delegate = delegate;
    }

    /**
     * The raw Map here and the raw List below are returned exactly as the delegate returns them.
     */
    @Override
    public final Map OooO(String first, String second, boolean flag) {
        return this.delegate.OooO(first, second, flag);
    }

    @Override
    public final void OooO00o(String first, String second, Bundle bundle) {
        this.delegate.OooO00o(first, second, bundle);
    }

    @Override
    public final long OooO0O0() {
        return this.delegate.OooO0O0();
    }

    @Override
    public final void OooO0OO(Bundle bundle) {
        this.delegate.OooO0OO(bundle);
    }

    @Override
    public final String OooO0Oo() {
        return this.delegate.OooO0Oo();
    }

    @Override
    public final void OooO0o(String value) {
        this.delegate.OooO0o(value);
    }

    @Override
    public final void OooO0o0(String value) {
        this.delegate.OooO0o0(value);
    }

    @Override
    public final String OooO0oO() {
        return this.delegate.OooO0oO();
    }

    @Override
    public final int OooO0oo(String value) {
        return this.delegate.OooO0oo(value);
    }

    @Override
    public final String OooOO0() {
        return this.delegate.OooOO0();
    }

    @Override
    public final void OooOO0O(String first, String second, Bundle bundle) {
        this.delegate.OooOO0O(first, second, bundle);
    }

    @Override
    public final List OooOO0o(String first, String second) {
        return this.delegate.OooOO0o(first, second);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzh();
    }
}
