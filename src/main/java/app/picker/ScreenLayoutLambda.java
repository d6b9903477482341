/*
 * Captures layout info, a modifier, an optional click behavior and a click handler. On invocation
 * it passes them with the Composer to ScreenComposer.render and returns Unit.
 */
package app.picker;

import action.ActionItem;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
public final class ScreenLayoutLambda implements Function2 {
    public final ActionItem layout;
    public final Modifier modifier;
    public final ButtonKt state;
    public final ScreenState onClick;

    public ScreenLayoutLambda(ActionItem extraLayoutInfo, Modifier modifier2, ButtonKt clickBehavior, ScreenState onItemClick, int i) {
        this.layout = extraLayoutInfo;
        this.modifier = modifier2;
        this.state = clickBehavior;
        this.onClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags sent on are always updateChangedFlags(1); the second argument is only
        // type-checked as an Integer.
        int changed = ComposeDefaults.updateChangedFlags(1);
        ScreenComposer.render(this.layout, this.modifier, this.state, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
