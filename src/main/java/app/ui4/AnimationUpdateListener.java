/*
 * Passes each frame of a ValueAnimator to an AnimatedValueReceiver, casting the animated value to
 * Float, so the animator must produce Float values or the cast throws.
 */
package app.ui4;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedValueReceiver receiver;

    public AnimationUpdateListener(AnimatedValueReceiver animatedValueReceiver) {
        this.receiver = animatedValueReceiver;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimatedValueReceiver animatedValueReceiver = this.receiver;
        // Calling getClass throws a NullPointerException at once if the receiver is null.
        animatedValueReceiver.getClass();
        animatedValueReceiver.onAnimatedValue((Float) valueAnimator.getAnimatedValue());
    }
}
