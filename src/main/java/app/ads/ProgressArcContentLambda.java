/*
 * Replays a ProgressIndicators.linearIndicator call with the provider, modifier, colors, cap,
 * alpha and content lambda captured at construction, using the Composer the lambda is invoked
 * with.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.picker.ComposeKeys;
import spec.UnitValue;

public final class ProgressArcContentLambda implements Function2 {
    public final Function0 progressProvider;
    public final Modifier stroke;
    public final long startColor;
    public final long endColor;
    public final int strokeCap;
    public final float alpha;
    public final Function1 content;

    public ProgressArcContentLambda(Function0 progressProvider, Modifier stroke, long startColor, long endColor, int strokeCap, float alpha, Function1 content, int defaultFlags) {
        this.progressProvider = progressProvider;
        this.stroke = stroke;
        this.startColor = startColor;
        this.endColor = endColor;
        this.strokeCap = strokeCap;
        this.alpha = alpha;
        this.content = content;
    }

    @Override // func.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored. The input to updateChangedFlags is a fixed constant
        // rather than any captured flags, so it does not depend on how this lambda was built.
        int changed = ComposeKeys.updateChangedFlags(1769521);
        ProgressIndicators.linearIndicator(this.progressProvider, this.stroke, this.startColor, this.endColor, this.strokeCap, this.alpha, this.content, composer, changed);
        return UnitValue.INSTANCE;
    }
}
