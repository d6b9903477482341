/*
 * Keeps a modifier, a long and an action so that IconButton can be composed again with them in
 * that order.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

import kotlin.jvm.functions.Function0;

/** Recomposition lambda for IconButton. */
public final class ComposeWithLongAndFunction implements Function2 {
    public final Modifier state;
    /**
     * This value is passed to IconButton unchanged as its second argument.
     */
    public final long duration;
    public final Function0 action;

    public ComposeWithLongAndFunction(Modifier state, long duration, Function0 action, int changedBits) {
        this.state = state;
        this.duration = duration;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // The fixed 7 goes through updateChangedFlags, and the changed argument is not consulted.
        IconButtonKt.IconButton(state, duration, action, composer, ComposeKeys.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
