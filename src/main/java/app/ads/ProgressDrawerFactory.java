/*
 * Maps an ExpansionState to a new ButtonGroup built from the captured enabled flag, the start and
 * end providers and the drawer. A fresh ButtonGroup is created on each invoke, and the providers
 * are handed on without being called here.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ProgressDrawerFactory implements Function1 {
    public final boolean enabled;
    public final Function0 startProvider;
    public final Function0 endProvider;
    public final Function1 drawer;

    public ProgressDrawerFactory(boolean enabled, Function0 startProvider, Function0 endProvider, Function1 drawer) {
        this.enabled = enabled;
        this.startProvider = startProvider;
        this.endProvider = endProvider;
        this.drawer = drawer;
    }

    @Override
    public final Object invoke(Object obj) {
        ExpansionState chain = (ExpansionState) obj;
        return new ButtonGroup(this.enabled, this.startProvider, this.endProvider, chain, this.drawer);
    }
}
