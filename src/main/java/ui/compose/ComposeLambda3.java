/*
 * Re-invokes ActionState.render with two captured arguments whenever Compose calls this function
 * with a Composer and an Integer, then returns Unit.
 */
package ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

import kotlin.Unit;

public final class ComposeLambda3 implements Function2 {
    public final ActionState owner;
    public final Object arg0;
    public final Object arg1;
    public final int changed;

    public ComposeLambda3(ActionState owner, Object arg0, Object arg1, int changed) {
        this.owner = owner;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object i) {
        Composer comp2 = (Composer) composer;
        ((Integer) i).intValue();
        // The incoming Integer is unboxed but otherwise ignored; the saved changed mask goes
        // through ComposeKeys.changedBits and then has bit 0 forced on, so a result of 6 reaches
        // render as 7.
        int changed1 = ComposeKeys.changedBits(changed) | 0x1;
        owner.render(arg0, arg1, comp2, changed1);
        return Unit.INSTANCE;
    }
}
