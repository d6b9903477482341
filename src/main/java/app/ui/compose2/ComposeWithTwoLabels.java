/*
 * Restart lambda that composes backgroundTitleCard again from an action, two button states, a
 * title, a subtitle and the empty modifier companion, passed in that order.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import buttons.ButtonState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

import kotlin.jvm.functions.Function0;

/** Recomposition lambda for backgroundTitleCard. */
public final class ComposeWithTwoLabels implements Function2 {
    public final Function0 action;
    /**
     * style and icon are both ButtonState, so swapping them compiles but changes which state
     * backgroundTitleCard uses for each slot.
     */
    public final ButtonState style;
    /**
     * title and subtitle are both Strings, and the same swapping risk applies to them.
     */
    public final String title;
    public final String subtitle;
    public final ButtonState icon;
    public final Modifier.Companion state;

    public ComposeWithTwoLabels(Function0 action, ButtonState style, String title, String subtitle, ButtonState icon, Modifier.Companion state, int changedBits) {
        this.action = action;
        this.style = style;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // The constant 32833 goes through updateChangedFlags no matter what changed value arrives.
        ItemGroupsKt.backgroundTitleCard(action, style, title, subtitle, icon, state, composer, ComposeKeys.updateChangedFlags(32833));
        return Unit.INSTANCE;
    }
}
