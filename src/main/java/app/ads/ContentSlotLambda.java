/*
 * Holds the arguments of a SlotContent.slot call so it can be replayed. Each invoke passes them to
 * slot unchanged, together with the Composer it receives.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import scroll.ScrollSpec;
import shape.ShapeState;
import spec.UnitValue;

public final class ContentSlotLambda implements Function2 {
    public final SlotContent content;
    public final boolean enabled;
    public final ShapeState brush;
    public final Modifier.Companion paint;
    public final TransitionSpec layout;
    public final ScrollSpec modifier;
    public final float strokeWidth;
    public final float progress;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentSlotLambda(SlotContent content, boolean enabled, ShapeState brush, Modifier.Companion paint, TransitionSpec layout, ScrollSpec modifier, float strokeWidth, float progress, int changedFlags, int defaultFlags) {
        this.content = content;
        this.enabled = enabled;
        this.brush = brush;
        this.paint = paint;
        this.layout = layout;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.progress = progress;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // func.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and ignored. The changed word comes from the captured
        // changedFlags with bit 0 forced on, passed through updateChangedFlags, while defaultFlags
        // goes to slot as captured.
        int changed = ComposeKeys.updateChangedFlags(this.changedFlags | 1);
        this.content.slot(this.enabled, this.brush, this.paint, this.layout, this.modifier, this.strokeWidth, this.progress, composer, changed, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
