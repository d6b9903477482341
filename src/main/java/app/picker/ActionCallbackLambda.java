/*
 * Adapts a callback that receives an Animation.AnimationEvent: invoke casts its argument, places
 * the stored target at offset 0, 0 through the static place helper and returns Unit.
 */
package app.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import layout.Animation;

// Both kinds place the target at the origin of the given scope.
public final class ActionCallbackLambda implements Function1 {
    /**
     * Any int is accepted here; 0 takes the first switch arm and every other value takes the
     * default arm.
     */
    public final int kind;
    public final Animation target;

    public ActionCallbackLambda(Animation animation, int i) {
        this.kind = i;
        this.target = animation;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Animation.AnimationEvent transition$Segment = (Animation.AnimationEvent) obj;
        switch (i) {
            case 0:
                Animation.AnimationEvent.place(transition$Segment, this.target, 0, 0);
                return Unit.INSTANCE;
            default:
                Animation.AnimationEvent.place(transition$Segment, this.target, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
