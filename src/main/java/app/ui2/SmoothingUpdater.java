/*
 * Frame callback that, given a frame time in nanoseconds, advances a ScrollAnimationState toward
 * ScrollAnimationState.TARGET using the state's spec, then passes each step's change to onDelta.
 * The state's value, velocity and last frame time are updated in place, so each call starts from
 * where the previous one left off. Each step restarts the spec from the current value and
 * velocity, with the play time measured since the previous frame.
 */
package app.ui2;

import app.anim.FloatVector;
import kotlin.jvm.functions.Function1;
import app.lang.VoidValue;
import app.math.MathUtils;

public final class SmoothingUpdater implements Function1 {
    public final float timeScale;
    public final ScrollAnimationState state;
    public final Function1 onDelta;

    public SmoothingUpdater(ScrollAnimationState state, float timeScale, Function1 onDelta) {
        this.state = state;
        this.timeScale = timeScale;
        this.onDelta = onDelta;
    }

    @Override // app.func.Lambda1
    public final Object invoke(Object arg) {
        long longValue = ((Long) arg).longValue();
        ScrollAnimationState animationState = this.state;
        // Long.MIN_VALUE means no frame has been seen yet; storing the current time makes the
        // first frame see zero elapsed time.
        if (animationState.lastFrameTimeNanos == Long.MIN_VALUE) {
            animationState.lastFrameTimeNanos = longValue;
        }
        FloatVector current = new FloatVector(animationState.value);
        // A zero timeScale uses the spec's full duration instead of dividing by zero. Otherwise
        // the elapsed time is divided by timeScale; for example, 16,000,000 ns elapsed at a scale
        // of 2 gives a play time of 8,000,000.
        long playTime = this.timeScale == 0.0f ? animationState.spec.durationNanos(new FloatVector(animationState.value), ScrollAnimationState.TARGET, animationState.velocity) : MathUtils.roundToLong((longValue - animationState.lastFrameTimeNanos) / this.timeScale);
        float newValue = animationState.spec.valueAt(playTime, current, ScrollAnimationState.TARGET, animationState.velocity).value;
        // Velocity is computed from the same starting value and the old velocity before either is
        // overwritten.
        animationState.velocity = animationState.spec.velocityAt(playTime, current, ScrollAnimationState.TARGET, animationState.velocity);
        animationState.lastFrameTimeNanos = longValue;
        // The delta is the old value minus the new one, so a value moving from 10 to 7 reports 3.
        Float delta = Float.valueOf(animationState.value - newValue);
        animationState.value = newValue;
        this.onDelta.invoke(delta);
        return VoidValue.INSTANCE;
    }
}
