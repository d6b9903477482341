/*
 * Wraps ProSceneKt.ProScene as a Function2 over a Composer. It passes along a CastPlayerType, a
 * dismissible flag, a Function0 callback and an index captured at construction, together with
 * flags derived from the stored flag bits.
 */
package app.profile.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class VipScreenLambda implements Function2 {
    public final CastPlayerType config;
    public final boolean dismissible;
    public final Function0 callback;
    public final int index;
    public final int flags;

    /**
     * The fourth constructor argument is stored as flags and the fifth as index, so the argument
     * order differs from the field order.
     */
    public VipScreenLambda(CastPlayerType castPlayerType, boolean z, Function0 function0, int i, int index) {
        this.config = castPlayerType;
        this.dismissible = z;
        this.callback = function0;
        this.flags = i;
        this.index = index;
    }

    @Override // app.func.Function2
    public final Object invoke(Object receiver, Object selector) {
        Composer callback2 = (Composer) receiver;
        ((Integer) selector).getClass();
        // OR-ing 1 sets the lowest bit before ComposeKeys.changedFlags; for example, stored flags
        // of 6 become 7.
        int changedFlags = ComposeKeys.changedFlags(this.flags | 1);
        CastPlayerType castPlayerType = this.config;
        Function0 function0 = this.callback;
        int i = this.index;
        // The index goes last, after the Composer and the derived flags.
        ProSceneKt.ProScene(castPlayerType, this.dismissible, function0, callback2, changedFlags, i);
        return Unit.INSTANCE;
    }
}
