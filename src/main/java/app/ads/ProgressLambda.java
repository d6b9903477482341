/*
 * Replays a ProgressRows.progressRow call with the modifier, ActionState colors, stroke cap,
 * duration, delay, easing holder and amplitude captured at construction, using the Composer the
 * lambda is invoked with.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import app.layout.lambdas.PairHolder;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import ui.compose.ActionState;
import app.picker.ComposeKeys;
import spec.UnitValue;

/**
 * Fields are declared in a different order than the constructor takes them, and progressRow
 * receives them in constructor order. A new parameter must therefore be wired by name, not by its
 * position among the fields.
 */
public final class ProgressLambda implements Function2 {
    public final PairHolder easing;
    public final ActionState colorStart;
    public final Modifier stroke;
    public final ActionState colorEnd;
    public final ActionState colorTrack;
    public final int strokeCap;
    public final ActionState colorInactive;
    public final long duration;
    public final long delay;
    public final int changedFlags;
    public final ActionState amplitude;
    public final int defaultFlags;

    public ProgressLambda(Modifier stroke, ActionState colorStart, ActionState colorEnd, ActionState colorTrack, ActionState colorInactive, int strokeCap, long duration, long delay, PairHolder easing, ActionState amplitude, int changedFlags, int defaultFlags) {
        this.stroke = stroke;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.colorTrack = colorTrack;
        this.colorInactive = colorInactive;
        this.strokeCap = strokeCap;
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
        this.amplitude = amplitude;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // func.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored. Bit 0 is forced on in changedFlags before
        // updateChangedFlags, while defaultFlags is forwarded as captured.
        int changed = ComposeKeys.updateChangedFlags(this.changedFlags | 1);
        ProgressRows.progressRow(this.stroke, this.colorStart, this.colorEnd, this.colorTrack, this.colorInactive, this.strokeCap, this.duration, this.delay, this.easing, this.amplitude, composer, changed, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
