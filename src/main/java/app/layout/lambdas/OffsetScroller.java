/*
 * Places the captured animation state when invoked with an animation event, either offset by
 * layout direction (kind 0) or through placeRelative at 0, 0 (any other kind).
 */
package app.layout.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.geometry.LayoutDirection;
import app.geometry.Offset;
import app.layout.Animation;

public final class OffsetScroller implements Function1 {

    public final int kind;
    public final Animation state;

    /**
     * The argument order is state then kind, the reverse of the field order.
     */
    public OffsetScroller(Animation state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object event) {
        switch (kind) {
            case 0: {
                Animation.AnimationEvent evt = (Animation.AnimationEvent) event;
                // A zero-width event is treated like left-to-right, so the state is placed at x =
                // 0 with no edge offset.
                if (evt.getLayoutDirection() == LayoutDirection.Ltr || evt.getWidth() == 0) {
                    Animation.AnimationEvent.prepare(evt, state);
                    state.place(Offset.add(0L, state.height), 0.0f, null);
                } else {
                    // Under right-to-left the state is pushed to the far edge: an event width of
                    // 400 and a state width of 100 give x = 300, which is then shifted into the
                    // high half of the packed offset.
                    int x = evt.getWidth() - state.width;
                    int y = (int) 0L;
                    Animation.AnimationEvent.prepare(evt, state);
                    // Packs x into the high 32 bits and y into the low 32 bits.
                    state.place(Offset.add(y & 4294967295L | (long) (x - y) << 32, state.height), 0.0f, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 places at 0, 0 through placeRelative without checking the
                // direction here.
                Animation.AnimationEvent.placeRelative((Animation.AnimationEvent) event, state, 0, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
