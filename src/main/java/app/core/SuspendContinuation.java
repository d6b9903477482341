/*
 * A coroutine block that does no work. invoke makes a fresh instance through create and runs
 * invokeSuspend. invokeSuspend only rethrows a failed result, and otherwise returns Unit without
 * suspending.
 */
package app.core;

import continuations.Continuation2;
import intrinsics.CoroutineState;
import kotlin.jvm.functions.Function2;
import runtime.ResultChecks;
import kotlin.Unit;
import suspending.SuspendBlock;

public final class SuspendContinuation extends SuspendBlock implements Function2 {
    public SuspendContinuation(int i, Continuation2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendContinuation) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // create ignores obj, so each invocation starts from the same empty state with only the
        // given continuation.
        return new SuspendContinuation(2, continuation);
    }
}
