/*
 * Wraps an action so that invoking it runs the action only if enabled was true at construction,
 * returning Unit either way.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final boolean enabled;
    public final Function0 action;

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }

    public ConditionalAction(Function0 function0, boolean z) {
        this.enabled = z;
        this.action = function0;
    }
}
