/*
 * Composes NavHostContent with the default layout scope, a RemoteController, a
 * NavControllerHolder, an int and a RoundedShape, all captured at construction. Before doing so,
 * it asks the Composer whether this call has to run at all.
 */
package app.ui.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import app.layout.lambdas.FillKt;
import app.layout.lambdas.LayoutScope;
import app.layout.lambdas.RoundedShape;
import app.navigation.NavControllerHolder;
import app.navigation.NavHostContentKt;

import remote.RemoteController;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final RemoteController scope;
    public final NavControllerHolder action;
    public final int flags;
    public final RoundedShape state;

    public ContentLambda(RemoteController remoteController, NavControllerHolder navControllerHolder, int i, RoundedShape roundedShape) {
        this.scope = remoteController;
        this.action = navControllerHolder;
        this.flags = i;
        this.state = roundedShape;
    }

    @Override // app.func.Function2
    public final Object invoke(Object receiver, Object selector) {
        Composer callback = (Composer) receiver;
        int intValue = ((Integer) selector).intValue();
        // The first argument is true unless the low two bits of the incoming value equal 2. For
        // example, 6 (binary 110) gives false, while 7 gives true. The lowest bit is passed as the
        // second argument.
        if (callback.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            LayoutScope layoutScope = FillKt.DEFAULT_SCOPE;
            NavControllerHolder navController = this.action;
            int i = this.flags;
            RoundedShape roundedShape = this.state;
            // FillKt.DEFAULT_SCOPE is always used, with null as the fourth argument and the fixed
            // value 6 as the last int.
            NavHostContentKt.NavHostContent(layoutScope, this.scope, navController, null, i, roundedShape, callback, 6);
        } else {
            // When shouldExecute returns false, the group is skipped through skipToGroupEnd and
            // NavHostContent is not called.
            callback.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
