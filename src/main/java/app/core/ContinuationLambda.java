/*
 * Suspend-style lambda of arity 1 that finishes without suspending and yields NoValue.INSTANCE.
 * create binds a fresh instance to a continuation. invoke returns the unit value straight away.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ContinuationLambda extends app.coroutines.SuspendingBlock implements Function1 {
    @Override
    public final Object invokeSuspend(Object obj) {
        app.coroutines.state.SuspendMarker coroutineSingletons = app.coroutines.state.SuspendMarker.COROUTINE_SUSPENDED;
        // If a failed result is passed in, throwIfFailure rethrows it; otherwise the block ends at
        // once with NoValue.INSTANCE.
        app.lang.ResultUtils.throwIfFailure(obj);
        return app.lang.NoValue.INSTANCE;
    }

    @Override
    public final app.coroutines.api.Resumable create(app.coroutines.api.Resumable continuation) {
        // Each call returns a new instance bound to the given continuation with arity 1.
        return new ContinuationLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        app.coroutines.api.Resumable continuationProbeCoroutineCreated = (app.coroutines.api.Resumable) obj;
        new ContinuationLambda(1, continuationProbeCoroutineCreated);
        app.lang.NoValue unit = app.lang.NoValue.INSTANCE;
        app.coroutines.state.SuspendMarker coroutineSingletons = app.coroutines.state.SuspendMarker.COROUTINE_SUSPENDED;
        app.lang.ResultUtils.throwIfFailure(unit);
        // The unit value is returned directly, and invokeSuspend on the new instance is not run.
        return unit;
    }

    /**
     * i is passed to the superclass as the arity, and create and invoke always use 1.
     */
    public ContinuationLambda(int i, app.coroutines.api.Resumable continuation) {
        super(i, continuation);
    }
}
