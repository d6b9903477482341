/*
 * Suspend lambda of arity two whose body completes at once with Unit and never suspends. invoke
 * casts its first argument to Unit and its second to Continuation. create binds a new instance to
 * the supplied continuation, and invokeSuspend only rethrows a failed result.
 */
package app.core;

import coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SuspendPairWrapper extends SuspendLambda implements Function2 {

    public SuspendPairWrapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Unit fails here with ClassCastException.
        Unit input = (Unit) obj;
        Continuation continuation = (Continuation) obj2;
        new SuspendPairWrapper(2, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when obj is a failed Result, so a failure passed on resumption
        // propagates instead of being turned into Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity 2 given to super matches the two-argument Function2 shape.
        return new SuspendPairWrapper(2, continuation);
    }
}
