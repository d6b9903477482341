/*
 * Renders a row by calling RowContents.render with the captured enabled flag, shape and state. The
 * incoming flags argument is ignored: the stored flags with bit 0 set go through
 * updateChangedFlags instead, so every run reuses the flags from construction.
 */
package app.cast.util;

import app.core.UnitValue;
import kotlin.jvm.functions.Function2;
import app.layout.shapes.ShapeSpec;
import app.picker.ComposeKeys;

public final class RowContentRenderer implements Function2 {
    public final boolean enabled;
    public final ShapeSpec shape;
    public final ComposeState state;
    public final int changed;

    public RowContentRenderer(boolean z, ShapeSpec shape, ComposeState state, int i) {
        this.enabled = z;
        this.shape = shape;
        this.state = state;
        this.changed = i;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        final androidx.compose.runtime.OooO00o_2 composer = (androidx.compose.runtime.OooO00o_2) o;
        ((Integer) o2).intValue();
        final int updatedFlags = ComposeKeys.updateChangedFlags(changed | 1);
        final ComposeState state = this.state;
        RowContents.render(enabled, shape, state, composer, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
