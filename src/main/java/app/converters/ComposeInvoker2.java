/*
 * Re-runs a stored call as a two-argument callback with five captured objects: invoke takes the
 * Composer from its first argument, unboxes and drops the second, and passes the captured values
 * in constructor order to o0000O_2.OooO00o.
 */
package app.converters;

import OooOoO0.Oooo000_2;
import OooOoO0.o0000O_2;
import OooOoO0.o000000o_2;

import androidx.compose.runtime.Composer;

public final class ComposeInvoker2 implements app.func.OooOOOO_2 {
    public final o000000o_2 delegate;
    public final o000000o_2.OooO0Oo_2 callback;
    public final Object first;
    public final Object second;
    public final Oooo000_2 state;
    public final int flags;

    public ComposeInvoker2(o000000o_2 delegate, o000000o_2.OooO0Oo_2 callback, Object first, Object second, Oooo000_2 state, int flags) {
        this.delegate = delegate;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The low bit of flags is forced on before OooOoO0 converts it, so flags 0 goes in as 1.
        int changed = Oooo0OO.OooOoo_2.OooOoO0(flags | 1);
        o0000O_2.OooO00o(delegate, callback, first, second, state, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
