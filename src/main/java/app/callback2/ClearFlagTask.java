/*
 * Zero-argument callback that resets one boolean preference on a RemoteViewModel to false and
 * returns Kotlin's Unit. Which preference it resets depends on the branch fixed at construction.
 */
package app.callback2;

import app.activity.RemoteViewModel;
import app.state.PreferenceStore;
import kotlin.jvm.functions.Function0;

public final class ClearFlagTask implements Function0 {
    /**
     * Only 0 is special: it selects unsupportedState. Every other value, negatives included, falls
     * to the default case and selects inputSourceState.
     */
    public final int branch;
    public final RemoteViewModel host;

    public ClearFlagTask(RemoteViewModel host, int branch) {
        this.branch = branch;
        this.host = host;
    }

    // 按分支把对应状态置为 false
    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                {
                    RemoteViewModel host = this.host;
                    Boolean bool = Boolean.FALSE;
                    PreferenceStore state = host.unsupportedState;
                    state.setState(null, bool);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    RemoteViewModel host = this.host;
                    Boolean bool = Boolean.FALSE;
                    PreferenceStore state = host.inputSourceState;
                    state.setState(null, bool);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
