/*
 * A one-argument callback with two behaviours chosen by kind. Kind 0 places an Animation at an
 * offset along the scroll orientation's axis. Any other kind runs a Function0 and then forwards an
 * integer key to RemoteViewModel.onKeyPressed. The meaning of the three Object fields depends on
 * kind.
 */
package app.compose.content;

import android.content.Context;
import app.activity.RemoteViewModel;
import kotlin.jvm.functions.Function1;
import app.ui2.Orientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import measure.Animation;
import measure.MeasureScope;
import numbers.Rounding;

public final class SwitchableAction implements Function1 {

    public final int kind;
    public final Object state;
    public final Object item;
    public final Object context;

    /**
     * For kind 0, holder is a MeasureScope, handler is a ScrollParams and owner is the Animation
     * to place. Otherwise they are a Function0, a RemoteViewModel and a Context.
     */
    public SwitchableAction(Object holder, Object handler, Object owner, int kind) {
        this.kind = kind;
        state = holder;
        item = handler;
        context = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Animation.AnimationEvent animationEvent = (Animation.AnimationEvent) obj;
                float f;
                ScrollParams scrollParams = (ScrollParams) item;
                // In right-to-left layout the offset is the source's offset value converted to
                // pixels by its density; otherwise it is the source's viewport size.
                if (((MeasureScope) state).isRtl()) {
                    f = scrollParams.source.density().toPx(scrollParams.source.offset.getValue());
                } else {
                    f = scrollParams.source.viewportSize();
                }
                // Only the axis of the orientation gets the offset.
                float f2 = scrollParams.orientation == Orientation.Horizontal ? f : 0.0f;
                // With f = 120.0, Horizontal places the child at (120, 0) and Vertical at (0,
                // 120).
                float f3 = scrollParams.orientation != Orientation.Vertical ? 0.0f : f;
                // The started flag is true only while apply runs and is reset to false right
                // after.
                animationEvent.started = true;
                int roundToInt = Rounding.roundToInt(f2);
                int roundToInt2 = Rounding.roundToInt(f3);
                Animation.AnimationEvent.apply(animationEvent, (Animation) context, roundToInt, roundToInt2);
                Unit unit = Unit.INSTANCE;
                animationEvent.started = false;
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Integer) obj).intValue();
                ((Function0) state).invoke();
                ((RemoteViewModel) item).onKeyPressed((Context) context, intValue, false);
                return Unit.INSTANCE;
            }
        }
    }
}
