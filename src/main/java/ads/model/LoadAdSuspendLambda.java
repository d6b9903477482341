/*
 * Suspend block that starts an ad load. When it runs, it hands the wo2 loader a new bg1 built
 * around the stored NativeAdErrorHandler and completes with Unit. Both create and invoke build a
 * fresh instance bound to the given continuation, so a run never reuses another instance's
 * continuation.
 */
package ads.model;

import dramerex.bg1;
import dramerex.wo2;

import kotlin.jvm.functions.Function1;

import ads.NativeAdErrorHandler;

import continuations.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendBlock;

import runtime.ResultUtils;
import kotlin.Unit;

public final class LoadAdSuspendLambda extends SuspendBlock implements Function1 {
    public final wo2 adLoader;
    public final NativeAdErrorHandler handler;

    public LoadAdSuspendLambda(wo2 adLoader, NativeAdErrorHandler functionReferenceImpl, Continuation2 continuation) {
        // The arity of 1 matches Function1, whose only argument is the continuation.
        super(1, continuation);
        this.adLoader = adLoader;
        this.handler = functionReferenceImpl;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new LoadAdSuspendLambda(this.adLoader, this.handler, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation2 continuation = (Continuation2) obj;
        // Runs the new instance at once, with Unit as the resumed value.
        return new LoadAdSuspendLambda(this.adLoader, this.handler, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkFailure(obj);
        this.adLoader.a(new bg1(this.handler));
        return Unit.INSTANCE;
    }
}
