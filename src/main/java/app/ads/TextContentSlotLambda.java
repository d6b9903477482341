/*
 * Holds the arguments of a SlotContent.textSlot call so it can be replayed with the Composer the
 * lambda is later invoked with. These are the label, icon lambda, enabled flag, callback, shape,
 * colors, ColorState and padding.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import app.layout.lambdas.ColorState;
import app.core.CompositeCallback;
import kotlin.jvm.functions.Function2;
import ui.compose.ActionState;
import app.picker.ComposeKeys;
import shape.ShapeState;
import spec.UnitValue;

public final class TextContentSlotLambda implements Function2 {
    public final SlotContent content;
    public final String label;
    public final Function2 icon;
    public final boolean enabled;
    public final CompositeCallback interactionSource;
    public final ShapeState shape;
    public final TransitionSpec colors;
    public final ColorState textStyle;
    public final ActionState contentPadding;
    /**
     * Only one flag word is captured, and textSlot receives no separate default flags.
     */
    public final int changedFlags;

    public TextContentSlotLambda(SlotContent content, String label, Function2 icon, boolean enabled, CompositeCallback interactionSource, ShapeState shape, TransitionSpec colors, ColorState textStyle, ActionState contentPadding, int changedFlags) {
        this.content = content;
        this.label = label;
        this.icon = icon;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
    }

    @Override // func.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored. The value handed to updateChangedFlags has bit 0 set
        // whatever changedFlags held when the lambda was built.
        int changed = ComposeKeys.updateChangedFlags(this.changedFlags | 1);
        this.content.textSlot(this.label, this.icon, this.enabled, this.interactionSource, this.shape, this.colors, this.textStyle, this.contentPadding, composer, changed);
        return UnitValue.INSTANCE;
    }
}
