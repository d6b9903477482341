/*
 * Suspend lambda of arity one whose body completes at once with Unit and never suspends. create
 * binds a new instance to the supplied continuation. invokeSuspend only rethrows a failed result
 * before returning Unit.
 */
package app.core;

import coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SuspendCreateWrapper extends SuspendLambda implements Function1 {

    public SuspendCreateWrapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        new SuspendCreateWrapper(1, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The arity 1 given to super matches the single-argument Function1 shape.
        return new SuspendCreateWrapper(1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when obj is a failed Result, so a failure passed on resumption
        // propagates instead of being turned into Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
