/*
 * Composes Image again with the stored modifier, label object and two nullable integer bounds, and
 * passes the stored flags as the trailing argument.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

/** Recomposition lambda for Image. */
public final class ComposeWithIntegers implements Function2 {
    public final Modifier state;
    public final Object label;
    /**
     * These are boxed Integers, so both bounds may be null and are passed on as they are.
     */
    public final Integer minValue;
    public final Integer maxValue;
    public final int flags;

    public ComposeWithIntegers(Modifier state, Object label, Integer minValue, Integer maxValue, int changedBits, int flags) {
        this.state = state;
        this.label = label;
        this.minValue = minValue;
        this.maxValue = maxValue;
        // flags comes from the sixth constructor argument, after changedBits, and reaches Image as
        // its final parameter.
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        ImageKt.Image(state, label, minValue, maxValue, composer, ComposeKeys.updateChangedFlags(7), flags);
        return Unit.INSTANCE;
    }
}
