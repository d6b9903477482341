/*
 * Places the captured animation state for an animation event over the stored index range by
 * calling AnimationEvent.place; the constructor takes the indices before the state.
 */
package app.layout.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.layout.Animation;

public final class SizeApplier implements Function1 {

    public final Animation state;
    public final int fromIndex;
    public final int toIndex;

    public SizeApplier(int fromIndex, int toIndex, Animation state) {
        this.state = state;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public Object invoke(Object event) {
        Animation.AnimationEvent.place((Animation.AnimationEvent) event, state, fromIndex, toIndex);
        return Unit.INSTANCE;
    }
}
