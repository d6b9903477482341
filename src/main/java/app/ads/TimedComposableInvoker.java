/*
 * Forwards its captured duration, action and two booleans to ProgressIndicator.showTimed whenever
 * a composer invokes it, so the timed indicator can be redrawn with the same inputs.
 */
package app.ads;

import androidx.compose.runtime.Composer;

import app.base.UnitValue;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import kotlin.jvm.functions.Function0;

public final class TimedComposableInvoker implements Function2 {
    public final long durationMillis;
    public final Function0 action;
    public final boolean visible;
    public final boolean animated;

    public TimedComposableInvoker(long durationMillis, Function0 action, boolean visible,
            boolean animated, int defaultsMask) {
        this.durationMillis = durationMillis;
        this.action = action;
        this.visible = visible;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object composerInstance, Object changedFlag) {
        Composer composer = (Composer) composerInstance;
        // The flag word is always derived from the constant 1, independent of the stored fields,
        // so every instance passes the same flags.
        int updatedChangedFlags = ComposeKeys.updateChangedFlags(1);
        boolean visible = this.visible;
        boolean animated = this.animated;
        ProgressIndicator.showTimed(this.durationMillis, this.action, visible, animated, composer, updatedChangedFlags);
        return UnitValue.INSTANCE;
    }
}
