/*
 * Receives an Animation.AnimationEvent and places the stored target through AnimationEvent.apply.
 */
package app.compose.content;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import measure.Animation;

public final class ScrollBy implements Function1 {

    public final Animation target;
    public final int distance;

    public ScrollBy(Animation animation, int i) {
        target = animation;
        distance = i;
    }

    @Override
    public final Object invoke(Object event) {
        Animation.AnimationEvent animationEvent = (Animation.AnimationEvent) event;
        // Places the target shifted back by the distance.
        int i = -distance;
        // With a distance of 12 the target goes to x = -12, and the vertical position is always 0.
        Animation.AnimationEvent.apply(animationEvent, target, i, 0);
        return Unit.INSTANCE;
    }
}
