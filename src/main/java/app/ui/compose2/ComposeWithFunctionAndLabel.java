/*
 * Captures an action, a title, a button state and the modifier companion so that iconTitleButton
 * can be composed again later, with the arguments in that same order.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import buttons.ButtonState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

import kotlin.jvm.functions.Function0;

/** Recomposition lambda for iconTitleButton. */
public final class ComposeWithFunctionAndLabel implements Function2 {
    public final Function0 action;
    public final String title;
    public final ButtonState style;
    /**
     * Modifier.Companion is Compose's empty modifier, so this lambda carries no layout changes of
     * its own.
     */
    public final Modifier.Companion state;

    public ComposeWithFunctionAndLabel(Function0 action, String title, ButtonState style, Modifier.Companion state, int changedBits) {
        this.action = action;
        this.title = title;
        this.style = style;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // The fixed 513 goes through updateChangedFlags no matter what changed value arrives.
        ItemGroupsKt.iconTitleButton(action, title, style, state, composer, ComposeKeys.updateChangedFlags(513));
        return Unit.INSTANCE;
    }
}
