/*
 * Runs ComposableCall.render as a function of a Composer and an Integer, passing on the stored
 * modifier, function and action state. The change flags passed to render come from the stored
 * flags, not from the Integer.
 */
package app.ui.compose;

import recompose.Update;

import state.ComposeFunction;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import common.UnitValue;

import ui.compose.ActionState;

import androidx.compose.ui.Modifier;
public final class ComposableAction implements Function2 {
    public final Modifier owner;
    public final ComposeFunction function;
    public final ActionState modifier;
    public final int flags;

    public ComposableAction(Modifier owner, ComposeFunction function, ActionState modifier, int flags) {
        this.owner = owner;
        this.function = function;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is set before Update.readInvalidations reads the flags, so stored flags of 4 are
        // passed in as 5.
        int changed = Update.readInvalidations(flags | 1);
        ActionState content = modifier;
        ComposableCall.render(owner, function, content, composer, changed);
        return UnitValue.INSTANCE;
    }
}
