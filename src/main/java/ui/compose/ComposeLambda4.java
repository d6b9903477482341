/*
 * Captures three arguments plus a changed mask and, each time Compose calls it with a Composer and
 * an Integer, replays ActionState.renderWithThird with them and returns Unit.
 */
package ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

import kotlin.Unit;

public final class ComposeLambda4 implements Function2 {
    public final ActionState owner;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int changed;

    public ComposeLambda4(ActionState owner, Object arg0, Object arg1, Object arg2, int changed) {
        this.owner = owner;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object i) {
        Composer comp2 = (Composer) composer;
        ((Integer) i).intValue();
        // Only the saved changed value matters here, since the Integer is unboxed and dropped;
        // changedBits output gets bit 0 ORed in, so 0 becomes 1 and 4 becomes 5.
        int changed1 = ComposeKeys.changedBits(changed) | 0x1;
        owner.renderWithThird(arg0, arg1, arg2, comp2, changed1);
        return Unit.INSTANCE;
    }
}
