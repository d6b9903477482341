/*
 * Holds every argument of one ComposeFactoryKt.ContentSurface call: a modifier, three ActionState
 * values, a shape, four longs and a paint value. It repeats that call each time it is invoked with
 * a composer.
 */
package app.ads;

import ui.compose.ActionState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.lang.UnitValue;
import app.recompose.RecomposeFlags;
import app.shape.ShapeSpec;

public final class GradientBrushLambda implements Function2 {
    public final Modifier owner;
    public final ActionState center;
    public final ActionState start;
    public final ShapeSpec end;
    /**
     * These four longs reach ContentSurface in the order colorStart, colorEnd, offsetStart,
     * offsetEnd. Swapping constructor arguments of the same long type would still compile but feed
     * the wrong parameters.
     */
    public final long colorStart;
    public final long colorEnd;
    public final long offsetStart;
    public final long offsetEnd;
    public final ActionState paint;
    public final int flags;

    public GradientBrushLambda(Modifier owner, ActionState center, ActionState start, ShapeSpec end, long colorStart, long colorEnd, long offsetStart, long offsetEnd, ActionState paint, int flags) {
        this.owner = owner;
        this.center = center;
        this.start = start;
        this.end = end;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
        this.paint = paint;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The captured flags with their lowest bit set feed RecomposeFlags.updateChangedFlags, and
        // the caller's changed value is ignored.
        int changed2 = RecomposeFlags.updateChangedFlags(flags | 1);
        ActionState p = paint;
        ComposeFactoryKt.ContentSurface(owner, center, start, end, colorStart, colorEnd, offsetStart, offsetEnd, p, composer1, changed2);
        return UnitValue.INSTANCE;
    }
}
