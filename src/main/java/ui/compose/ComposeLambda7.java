/*
 * Stores seven arguments and a changed mask for ActionState.renderAll and replays that call
 * whenever Compose invokes this function with a Composer and an Integer. The fourth argument is an
 * AtomicReference handed over as the reference object itself rather than its current value, so
 * renderAll sees whatever it holds at call time.
 */
package ui.compose;

import androidx.compose.runtime.Composer;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

import kotlin.Unit;

public final class ComposeLambda7 implements Function2 {
    public final ActionState owner;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final AtomicReference arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final int changed;

    public ComposeLambda7(ActionState owner, Object arg0, Object arg1, Object arg2, AtomicReference arg3, Object arg4, Object arg5, Object arg6, int changed) {
        this.owner = owner;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object i) {
        Composer comp2 = (Composer) composer;
        ((Integer) i).intValue();
        // The Integer parameter is unboxed but unused; changedBits of the saved mask is ORed with
        // 1, so a result of 8 reaches renderAll as 9.
        int changed1 = ComposeKeys.changedBits(changed) | 0x1;
        owner.renderAll(arg0, arg1, arg2, arg3, arg4, arg5, arg6, comp2, changed1);
        return Unit.INSTANCE;
    }
}
