/*
 * Holds every argument of a ChipKt.LabeledSwitch call and replays that call each time it is
 * invoked with a Composer. The switch therefore gets the same text, enabled state, colors,
 * modifier, content and click action on every invocation.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import recompose.ChangedFlags;
import androidx.compose.ui.Modifier;
public final class ParameterizedContent implements Function2 {
    public final String text;
    public final boolean enabled;
    public final ContextMenuColors key;
    public final Modifier group;
    public final Function3 signMenuItem;
    public final Function0 block;
    public final int changed;

    @Override
    public final Object invoke(Object o, Object i) {
        Composer composer = (Composer) o;
        // Bit 0 is set on the stored changed value before ChangedFlags.update. The second invoke
        // argument is ignored, so the flags come only from the constructor's value.
        int flags = ChangedFlags.update(this.changed | 1);
        Modifier modifier = this.group;
        Function0 function = this.block;
        ChipKt.LabeledSwitch(this.text, this.enabled, this.key, modifier, this.signMenuItem, function, composer, flags);
        return Unit.INSTANCE;
    }

    public ParameterizedContent(String string, boolean enabled, ContextMenuColors colors, Modifier modifier, Function3 content, Function0 onClick, int n) {
        this.text = string;
        this.enabled = enabled;
        this.key = colors;
        this.group = modifier;
        this.signMenuItem = content;
        this.block = onClick;
        this.changed = n;
    }
}
