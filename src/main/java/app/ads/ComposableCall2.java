/*
 * Captures every argument of one ContentLayout.layout call so the call can be replayed later with
 * a fresh Composer. The constructor only stores the values. invoke, called with a Composer and an
 * int, recomputes the two flag words through ComposeKeys.updateFlags. It then forwards the stored
 * values in their original order, with the composer placed just before the two flag words. Nothing
 * is mutated, so repeated invocations pass the same captured arguments.
 */
package app.ads;

import app.compose.content.FieldColors$Palette;
import app.core.Done;
import kotlin.jvm.functions.Function2;
import app.layout.lambdas.ColorState;
import app.picker.ComposeKeys;
import androidx.compose.runtime.Composer;
import ui.compose.ActionState;

public final class ComposableCall2 implements Function2 {
    public final Function2 content;
    public final ActionState state;
    public final ActionState color;
    public final ActionState shape;
    public final ActionState padding;
    public final ActionState border;
    public final ActionState background;
    public final boolean enabled;
    public final InteractionHolder.Source interaction;
    public final FieldColors$Palette colors;
    public final ActionState textStyle;
    public final ActionState hint;
    public final ColorState icon;
    /**
     * flags and changed hold the raw flag words given to the constructor; invoke passes each one
     * only after running it through updateFlags.
     */
    public final int flags;
    public final int changed;

    public ComposableCall2(Function2 content,
                           ActionState state,
                           ActionState color,
                           ActionState shape,
                           ActionState padding,
                           ActionState border,
                           ActionState background,
                           boolean enabled,
                           InteractionHolder.Source interaction,
                           FieldColors$Palette colors,
                           ActionState textStyle,
                           ActionState hint,
                           ColorState icon,
                           int flags,
                           int changed) {
        this.content = content;
        this.state = state;
        this.color = color;
        this.shape = shape;
        this.padding = padding;
        this.border = border;
        this.background = background;
        this.enabled = enabled;
        this.interaction = interaction;
        this.colors = colors;
        this.textStyle = textStyle;
        this.hint = hint;
        this.icon = icon;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer and the second a Number. The int value is read but
        // not used, so only its type matters here.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Setting bit 0 before normalising means the word handed to updateFlags always has its low
        // bit on; for example, stored flags 6 go in as 7.
        int flags1 = ComposeKeys.updateFlags(flags | 1);
        int changed = ComposeKeys.updateFlags(this.changed);

        ContentLayout.layout(
                this.content,
                this.state,
                this.color,
                this.shape,
                this.padding,
                this.border,
                this.background,
                this.enabled,
                this.interaction,
                this.colors,
                this.textStyle,
                this.hint,
                this.icon,
                composer,
                flags1,
                changed
        );

        return Done.INSTANCE;
    }
}
