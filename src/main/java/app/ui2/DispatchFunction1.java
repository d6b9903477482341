/*
 * One-argument callback holding two captured values and a kind that gives them meaning. Kind 0
 * turns a pointer change into a scroll dispatch. Kind 1 forwards two strings and the boolean
 * argument to HttpsRemoteController.sendBackwardCallback. Every other kind passes both captured
 * values and the argument to g0.a.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import app.lang.VoidValue;
import app.units.LongBox;

import com.chartboost.sdk.impl.g0;
import com.chartboost.sdk.impl.ib;
import com.chartboost.sdk.impl.p1;
import com.common.impl.amazon.https.HttpsRemoteController;

public final class DispatchFunction1 implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchFunction1(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // app.func.Lambda1
    public final Object invoke(Object arg) {
        int i = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                PointerResult.Change change = (PointerResult.Change) arg;
                // A pressed change gives -1 and an unpressed one gives 1, which sets the sign of
                // the dispatched value.
                float f = change.pressed ? -1.0f : 1.0f;
                ScrollConfig scrollConfig = (ScrollConfig) secondValue;
                ((ScrollDispatcher) firstValue).dispatch(1, LongBox.times(scrollConfig.orientation == Axis.Horizontal ? LongBox.copy(1, change.pointerId, 0.0f) : LongBox.copy(2, change.pointerId, 0.0f), f));
                return VoidValue.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                String str = (String) firstValue;
                return HttpsRemoteController.sendBackwardCallback(str, (String) secondValue, booleanValue);
            default:
                ib ibVar = (ib) arg;
                return g0.a((g0) firstValue, (p1) secondValue, ibVar);
        }
    }
}
