/*
 * Restart lambda that calls LayoutContent.Layout again with the stored state, content and action
 * state. It takes the changed flags from the stored flags, not from the int the composer passes.
 */
package app.cast.util;

import androidx.compose.runtime.OooO00o_2;

import app.drag.ColorKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.picker.ComposeKeys;

import ui.compose.ActionState;

public final class LayoutLambda implements Function2 {
    public final LayoutState state;
    public final ColorKt content;
    public final ActionState modifier;
    public final int flags;

    public LayoutLambda(LayoutState layoutState, ColorKt colorKt, ActionState actionState, int i) {
        this.state = layoutState;
        this.content = colorKt;
        this.modifier = actionState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OooO00o_2 composer = (OooO00o_2) obj;
        ((Integer) obj2).intValue();
        // Setting the low bit forces it on whatever flags held: flags 4 becomes 5, and flags 5
        // stays 5.
        int changed = ComposeKeys.changedFlags(this.flags | 1);
        ColorKt kt = this.content;
        ActionState modifier = this.modifier;
        LayoutContent.Layout(this.state, kt, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
