/*
 * Restart lambda that composes LabelText.StateLabel again from a button state, a modifier, a long
 * and an action, keeping the caller's flags.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import buttons.ButtonState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

import kotlin.jvm.functions.Function0;

/** Recomposition lambda for the state label. */
public final class ComposeWithLongArg implements Function2 {
    public final ButtonState source;
    public final Modifier state;
    public final long duration;
    public final Function0 action;
    /**
     * This is the caller's changed mask. Only bit 0 is altered before it is passed on.
     */
    public final int flags;

    public ComposeWithLongArg(ButtonState source, Modifier state, long duration, Function0 action, int flags) {
        this.source = source;
        this.state = state;
        this.duration = duration;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        // For example, flags = 0 becomes 1, and flags = 3 stays 3.
        LabelText.StateLabel(source, state, duration, action, c, ComposeKeys.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
