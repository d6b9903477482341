/* Stand-in for Kotlin coroutine internals under renamed names, named by ads/model/LoadAdSuspendLambda (the ad loader, which never runs here); it lets the program compile and does nothing. */
package lambdas;

import continuations.Continuation2;

public abstract class SuspendBlock implements Continuation2 {
    public SuspendBlock(int arity, Continuation2 completion) {}

    public abstract Continuation2 create(Continuation2 completion);

    public abstract Object invokeSuspend(Object result);
}
