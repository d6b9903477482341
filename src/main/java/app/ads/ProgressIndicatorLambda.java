/*
 * Holds the fourteen arguments of an IndicatorContent.content call so the call can be replayed
 * with the Composer the lambda is later invoked with. These are the content lambda, several
 * ActionState values, the indeterminate flag, the animation spec and state, the drawer and the gap
 * size.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import app.layout.lambdas.ColorState;
import content.AnimationHost;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.compose.ActionState;
import app.picker.ComposeKeys;
import spec.UnitValue;

public final class ProgressIndicatorLambda implements Function2 {
    public final Function2 content;
    public final ActionState colorStart;
    public final ActionState colorEnd;
    public final ActionState colorTrack;
    public final ActionState colorActive;
    public final ActionState colorInactive;
    public final ActionState alpha;
    public final boolean indeterminate;
    public final IndicatorAnimation.Spec animationSpec;
    public final AnimationHost.State animationState;
    public final Function1 drawer;
    public final ActionState trackWidth;
    public final ActionState trackEnd;
    public final ColorState gapSize;
    /**
     * Two flag words are kept because content takes two changed parameters: changedFlags feeds the
     * first and defaultFlags the second.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ProgressIndicatorLambda(Function2 content, ActionState colorStart, ActionState colorEnd, ActionState colorTrack, ActionState colorActive, ActionState colorInactive, ActionState alpha, boolean indeterminate, IndicatorAnimation.Spec animationSpec, AnimationHost.State animationState, Function1 drawer, ActionState trackWidth, ActionState trackEnd, ColorState gapSize, int changedFlags, int defaultFlags) {
        this.content = content;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.colorTrack = colorTrack;
        this.colorActive = colorActive;
        this.colorInactive = colorInactive;
        this.alpha = alpha;
        this.indeterminate = indeterminate;
        this.animationSpec = animationSpec;
        this.animationState = animationState;
        this.drawer = drawer;
        this.trackWidth = trackWidth;
        this.trackEnd = trackEnd;
        this.gapSize = gapSize;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // func.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored. Bit 0 is forced on only in the first word before both
        // words go through updateChangedFlags, so the second word is passed on without that bit
        // being added.
        int changed = ComposeKeys.updateChangedFlags(this.changedFlags | 1);
        int changed2 = ComposeKeys.updateChangedFlags(this.defaultFlags);
        // Arguments go out in constructor order, which matches the field order here, followed by
        // the Composer and the two computed words.
        IndicatorContent.content(this.content, this.colorStart, this.colorEnd, this.colorTrack, this.colorActive, this.colorInactive, this.alpha, this.indeterminate, this.animationSpec, this.animationState, this.drawer, this.trackWidth, this.trackEnd, this.gapSize, composer, changed, changed2);
        return UnitValue.INSTANCE;
    }
}
