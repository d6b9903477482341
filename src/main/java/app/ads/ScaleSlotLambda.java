/*
 * Replays a ProgressRows.scaleRow call with the index, ActionState values, ScaleSpec and alpha
 * captured at construction, using the Composer the lambda is invoked with.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import colors.ScaleSpec;
import kotlin.jvm.functions.Function2;
import ui.compose.ActionState;
import app.picker.ComposeKeys;
import spec.UnitValue;

public final class ScaleSlotLambda implements Function2 {
    public final int index;
    public final ActionState startValue;
    public final ActionState endValue;
    public final ActionState middleValue;
    public final ActionState trackValue;
    public final ScaleSpec spec;
    public final ActionState alpha;

    public ScaleSlotLambda(int index, ActionState startValue, ActionState endValue, ActionState middleValue, ActionState trackValue, ScaleSpec spec, ActionState alpha, int defaultFlags) {
        this.index = index;
        this.startValue = startValue;
        this.endValue = endValue;
        this.middleValue = middleValue;
        this.trackValue = trackValue;
        this.spec = spec;
        this.alpha = alpha;
    }

    @Override // func.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored, and updateChangedFlags receives the constant 1, so no
        // caller-supplied flags reach scaleRow.
        int changed = ComposeKeys.updateChangedFlags(1);
        ProgressRows.scaleRow(this.index, this.startValue, this.endValue, this.middleValue, this.trackValue, this.spec, this.alpha, composer, changed);
        return UnitValue.INSTANCE;
    }
}
