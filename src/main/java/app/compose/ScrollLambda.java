/*
 * A Function1 whose action picks one of two jobs. Action 0 takes an IndexListener and rebinds the
 * current AirplayState with its session and callback. It then reports a run of consecutive
 * indices, starting at offset, to the listener. Any other action treats the argument as an
 * animation event and updates it against the host Animation, shifted by minus offset.
 */
package app.compose;

import kotlin.jvm.functions.Function1;
import app.picker.IndexListener;
import obrezo.AirplayState;
import app.anim.Animation;

import kotlin.Unit;

public final class ScrollLambda implements Function1 {
    public final int offset;
    public final int action;
    public final Object host;

    public ScrollLambda(int offset, int action, Object object) {
        this.action = action;
        this.host = object;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                IndexListener listener = (IndexListener) obj;
                PageCursor cursor = ((IntPair) this.host).cursor;
                AirplayState airplayState = AirplayState.Holder.current();
                // With no current state the callback is null, and bind is still called with a null
                // state.
                Function1 startForwarder = airplayState != null ? airplayState.createCallback() : null;
                AirplayState.Holder.bind(airplayState, AirplayState.Holder.session(airplayState), startForwarder);
                cursor.getClass();
                // -1 means no default index is set; two indices are reported then
                int count = listener.getDefaultIndex() == -1 ? 2 : listener.getDefaultIndex();
                // For example, offset 10 with default index 3 reports 10, 11 and 12, and a default
                // of -1 reports 10 and 11. A default of 0 or any other negative reports nothing.
                for (int i = 0; i < count; i++) {
                    listener.onIndexChanged(this.offset + i);
                }
                return Unit.INSTANCE;
            default:
                Animation.AnimationEvent event = (Animation.AnimationEvent) obj;
                // The offset is negated before the update, so offset 5 passes -5.
                Animation.AnimationEvent.update(event, (Animation) this.host, 0, -this.offset);
                return Unit.INSTANCE;
        }
    }
}
