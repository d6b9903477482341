/*
 * Recomposition callback that replays RemoteSliderPanel.showRemoteSlider with the enabled flag,
 * slider type and color state captured when it was built. Each call supplies the Composer it draws
 * into.
 */
package app.callback2;

import androidx.compose.runtime.Composer;
import app.layout.lambdas.ColorState;
import app.picker.ComposeKeys;
import app.ui.compose2.RemoteSliderType;

public final class ComposeStateInvoker implements app.func.OooOOOO_2 {
    public final boolean enabled;
    public final RemoteSliderType store;
    public final ColorState scope;

    public ComposeStateInvoker(boolean enabled, RemoteSliderType store, ColorState scope, int branch) {
        this.enabled = enabled;
        this.store = store;
        this.scope = scope;
    }

    // 重组时重新调用可组合函数
    @Override
    public final Object invoke(Object result, Object processCoroutine) {
        Composer composer = (Composer) result;
        ((Integer) processCoroutine).intValue();
        // The changed flags are derived from a fixed constant on every call, not from the integer
        // second argument, so every replay passes the same flags.
        int changed = ComposeKeys.changedFlags(1);
        boolean enabled = this.enabled;
        RemoteSliderType store = this.store;
        ColorState scope = this.scope;
        RemoteSliderPanel.showRemoteSlider(enabled, store, scope, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
