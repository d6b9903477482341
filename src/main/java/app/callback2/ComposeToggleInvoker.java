/*
 * Recomposition callback that replays RemoteSourceSelector.showSourceSelector with the enabled and
 * expanded flags, slider type and color state captured at construction. Each call supplies the
 * Composer it draws into.
 */
package app.callback2;

import androidx.compose.runtime.Composer;
import app.layout.lambdas.ColorState;
import app.picker.ComposeKeys;
import app.ui.compose2.RemoteSliderType;

public final class ComposeToggleInvoker implements app.func.OooOOOO_2 {
    public final boolean enabled;
    public final boolean expanded;
    public final RemoteSliderType store;
    public final ColorState scope;

    public ComposeToggleInvoker(boolean enabled, boolean expanded, RemoteSliderType store, ColorState scope, int branch) {
        this.enabled = enabled;
        this.expanded = expanded;
        this.store = store;
        this.scope = scope;
    }

    // 重组时重新调用可组合函数
    @Override
    public final Object invoke(Object result, Object processCoroutine) {
        // The first argument must be a Composer and the second an Integer; any other types throw
        // ClassCastException at these casts.
        Composer composer = (Composer) result;
        ((Integer) processCoroutine).intValue();
        // The flags come from a fixed constant on each call, not from the second argument.
        int changed = ComposeKeys.changedFlags(7);
        boolean enabled = this.enabled;
        boolean expanded = this.expanded;
        RemoteSliderType store = this.store;
        ColorState scope = this.scope;
        RemoteSourceSelector.showSourceSelector(enabled, expanded, store, scope, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
