/*
 * Wraps VipScreenHost.Content as a Function2 over a Composer. It passes along a captured
 * RoundedShape and flags derived from the stored flag bits.
 */
package app.ui.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import app.layout.lambdas.RoundedShape;
import app.picker.ComposeKeys;

import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final RoundedShape state;
    public final int flags;

    public ScreenContentLambda(RoundedShape roundedShape, int i) {
        this.state = roundedShape;
        this.flags = i;
    }

    @Override // app.func.Function2
    public final Object invoke(Object receiver, Object selector) {
        Composer callback2 = (Composer) receiver;
        ((Integer) selector).intValue();
        // The lowest bit is forced on; for example, stored flags of 0 become 1 and flags of 4
        // become 5.
        int changedFlags = ComposeKeys.changedFlags(this.flags | 1);
        VipScreenHost.Content(this.state, callback2, changedFlags);
        return Unit.INSTANCE;
    }
}
