/*
 * Restart lambda that calls LayoutContent.Toggle again with the stored modifier, toggle callback
 * and enabled flag. It passes the stored flags with their low bit set as the changed value.
 */
package app.cast.util;

import androidx.compose.runtime.OooO00o_2;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.picker.ComposeKeys;

import kotlin.jvm.functions.Function0;

public final class ToggleLambda implements Function2 {
    public final Modifier layout;
    public final Function0 onToggle;
    public final boolean enabled;
    public final int flags;

    public ToggleLambda(Modifier modifier2, Function0 function0, boolean z, int i) {
        this.layout = modifier2;
        this.onToggle = function0;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OooO00o_2 composer = (OooO00o_2) obj;
        ((Integer) obj2).intValue();
        // The composer's int argument is only unboxed; for example, stored flags 6 become 7 here.
        int changed = ComposeKeys.changedFlags(this.flags | 1);
        Function0 function0 = this.onToggle;
        boolean z = this.enabled;
        LayoutContent.Toggle(this.layout, function0, z, composer, changed);
        return Unit.INSTANCE;
    }
}
