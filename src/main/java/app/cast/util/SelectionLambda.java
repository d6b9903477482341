/*
 * Action callback that reads the selection's current time once and dispatches an UPDATE
 * SelectionAction. The action carries the bound, the time, the side and whether the time is
 * specified.
 */
package app.cast.util;

import app.ads.render.SelectionBound;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.sort.ActionReceiver;

public final class SelectionLambda implements Function1 {
    public final LayoutState selection;
    public final boolean startHandle;
    public final boolean endHandle;

    public SelectionLambda(LayoutState layoutState, boolean z, boolean z2) {
        this.selection = layoutState;
        this.startHandle = z;
        this.endHandle = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionReceiver receiver = (ActionReceiver) obj;
        // A true startHandle picks SelectionStart and a true endHandle picks Side.Left. The mask
        // clears the top bit of each 32-bit half before comparing, so a sign difference in either
        // half does not change the result.
        long l = this.selection.currentTime();
        // the last flag is false when the position is the packed NaN pair (unspecified)
        receiver.dispatch(SelectionActions.UPDATE, new SelectionAction(this.startHandle ? SelectionBound.SelectionStart : SelectionBound.SelectionEnd, l, this.endHandle ? Side.Left : Side.Right, (0x7fffffff7fffffffL & l) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
