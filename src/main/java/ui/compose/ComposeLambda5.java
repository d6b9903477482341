/*
 * Holds typed arguments for ActionState.renderOption, a String, a Boolean and a ContextMenuColors
 * followed by two untyped values, and passes them back unchanged each time Compose invokes this
 * function with a Composer and an Integer.
 */
package ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.ui3.ContextMenuColors;

import kotlin.Unit;

public final class ComposeLambda5 implements Function2 {
    public final ActionState owner;
    public final String arg0;
    public final Boolean arg1;
    public final ContextMenuColors arg2;
    public final Object arg3;
    public final Object arg4;
    public final int changed;

    public ComposeLambda5(ActionState owner, String arg0, Boolean arg1, ContextMenuColors arg2, Object arg3, Object arg4, int changed) {
        this.owner = owner;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object i) {
        Composer comp2 = (Composer) composer;
        ((Integer) i).intValue();
        // The Integer argument is unboxed and discarded, so a null there throws
        // NullPointerException; the mask sent on is changedBits of the saved value with bit 0 set,
        // for example 2 turning into 3.
        int changed1 = ComposeKeys.changedBits(changed) | 0x1;
        owner.renderOption(arg0, arg1, arg2, arg3, arg4, comp2, changed1);
        return Unit.INSTANCE;
    }
}
