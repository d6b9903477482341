/*
 * Holds a title, a LabelStyle, a modifier, two longs and an action so that LabelText.TimedLabel
 * can be composed again with them unchanged.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

import kotlin.jvm.functions.Function0;

/** Recomposition lambda for the timed label. */
public final class ComposeWithTimeouts implements Function2 {
    public final String title;
    public final LabelStyle style;
    public final Modifier state;
    /**
     * startTime and endTime are both longs and are passed in this order, so the compiler cannot
     * catch a swap between them.
     */
    public final long startTime;
    public final long endTime;
    public final Function0 action;

    public ComposeWithTimeouts(String title, LabelStyle style, Modifier state, long startTime, long endTime, Function0 action, int changed) {
        this.title = title;
        this.style = style;
        this.state = state;
        this.startTime = startTime;
        this.endTime = endTime;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // The fixed 385 goes through updateChangedFlags, and the incoming changed value is only
        // cast.
        LabelText.TimedLabel(title, style, state, startTime, endTime, action, c, ComposeKeys.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
