/*
 * A composable lambda that stores a modifier, stroke width and duration and replays them into
 * ProgressRenderer.render whenever the composer invokes it.
 */
package app.ads;

import app.common.VoidResult;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import androidx.compose.runtime.Composer;

public final class ProgressIndicatorContent implements Function2 {

    public final Modifier modifier;

    public final float strokeWidth;

    public final long duration;

    /**
     * The trailing int is not stored.
     */
    public ProgressIndicatorContent(Modifier modifier, float strokeWidth, long duration, int flags) {
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer)composer;
        ((Integer)flags).intValue();
        // The incoming flags are dropped; ProgressRenderer.render always receives the flags from
        // changedFlags(1).
        int updatedFlags = ComposeKeys.changedFlags(1);
        ProgressRenderer.render(this.modifier, this.strokeWidth, this.duration, composer2, updatedFlags);
        return VoidResult.INSTANCE;
    }
}
