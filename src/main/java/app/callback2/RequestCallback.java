/*
 * Holds one Function1 whose branch depends on a selector. Selector 0 runs a stored Function0 and
 * then forwards an Integer key code to RemoteViewModel.onKeyPressed. Selector 1 and every other
 * value hand the three stored objects and the receiver to the static helpers rj.a and xb.a, and
 * return whatever those helpers return. The three stored fields have no fixed type; each branch
 * casts them differently.
 */
package app.callback2;

import android.content.Context;

import app.activity.RemoteViewModel;

import com.chartboost.sdk.impl.pb;
import com.chartboost.sdk.impl.rj;
import com.chartboost.sdk.impl.sj;
import com.inmobi.media.xb;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import coroutines.PendingCall;

import kotlin.Unit;

public final class RequestCallback implements Function1 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;

    public RequestCallback(Object first, Object second, Object third, int i) {
        this.selector = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // app.func.Function1
    public final Object invoke(Object receiver) {
        Object result;
        switch (this.selector) {
            case 0:
                int intValue = ((Integer) receiver).intValue();
                ((Function0) this.first).invoke();
                ((RemoteViewModel) this.second).onKeyPressed((Context) this.third, intValue, false);
                return Unit.INSTANCE;
            case 1:
                // The fields must be two Integers and an sj, and the receiver a pb. The helper's
                // result is returned as it is.
                result = rj.a((Integer) this.first, (Integer) this.second, (sj) this.third, (pb) receiver);
                return result;
            default:
                // Any selector other than 0 and 1 takes this path, so the receiver is cast to
                // Throwable, and a null receiver passes the cast.
                return xb.a((xb) this.first, (String) this.second, (PendingCall) this.third, (Throwable) receiver);
        }
    }
}
