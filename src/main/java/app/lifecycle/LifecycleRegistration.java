/*
 * Function0 that, when invoked, passes a new HostLifecycleObserver for its host to the host
 * lifecycle's OooO00o method and returns Unit.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LifecycleRegistration implements Function0 {
    public final LifecycleHost owner;

    public LifecycleRegistration(LifecycleHost host) {
        this.owner = host;
    }

    @Override
    public final Object invoke() {
        this.owner.getLifecycle().OooO00o(new HostLifecycleObserver(this.owner));
        return Unit.INSTANCE;
    }
}
