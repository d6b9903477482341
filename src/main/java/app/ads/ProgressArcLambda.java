/*
 * Replays a ProgressIndicators.circularIndicator call with the modifier, colors, stroke width, cap
 * and alpha captured at construction, using the Composer the lambda is invoked with.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import spec.UnitValue;

public final class ProgressArcLambda implements Function2 {
    public final Modifier drawStyle;
    public final long color;
    public final float strokeWidth;
    public final long backgroundColor;
    public final int strokeCap;
    public final float alpha;

    public ProgressArcLambda(Modifier drawStyle, long color, float strokeWidth, long backgroundColor, int strokeCap, float alpha, int defaultFlags) {
        this.drawStyle = drawStyle;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.backgroundColor = backgroundColor;
        this.strokeCap = strokeCap;
        this.alpha = alpha;
    }

    @Override // func.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored, and updateChangedFlags receives the constant 1 rather
        // than captured flags.
        int changed = ComposeKeys.updateChangedFlags(1);
        ProgressIndicators.circularIndicator(this.drawStyle, this.color, this.strokeWidth, this.backgroundColor, this.strokeCap, this.alpha, composer, changed);
        return UnitValue.INSTANCE;
    }
}
