/*
 * Lets a stored delegate be re-run as a two-argument callback taking a Composer and an Integer:
 * invoke drops the Integer's value and calls delegate.OooO00o with the saved content.
 */
package app.converters;

import OooOoO0.o000000o_2;

import androidx.compose.runtime.Composer;

public final class ComposeInvoker implements app.func.OooOOOO_2 {
    public final o000000o_2 delegate;
    public final Object content;
    public final int flags;

    public ComposeInvoker(o000000o_2 delegate, Object content, int flags) {
        this.delegate = delegate;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The saved flags get their lowest bit set before conversion, so flags 6 becomes 7.
        int changed = Oooo0OO.OooOoo_2.OooOoO0(flags | 1);
        delegate.OooO00o(content, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
