/* Stand-in for the refresh job case 7 of app/cast/SwitchFunction0 launches in a ScreenViewModel's scope (nothing constructs that case; no file declares it); it does nothing. */
package model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class RefreshTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public RefreshTask(ScreenViewModel viewModel, Continuation<? super Unit> completion) { }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) { return Unit.INSTANCE; }
}
