/*
 * Holds a modifier, a float and a long so that Divider can be composed again with exactly those
 * values on a later pass.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

/** Recomposition lambda for Divider. */
public final class ComposeWithFloatArg implements Function2 {
    public final Modifier state;
    public final float spacing;
    public final long duration;

    public ComposeWithFloatArg(Modifier state, float spacing, long duration, int changedBits) {
        this.state = state;
        this.spacing = spacing;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // A constant 1 goes through updateChangedFlags in place of any captured mask, and the
        // incoming changed value is only cast.
        DividerKt.Divider(state, spacing, duration, composer, ComposeKeys.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
