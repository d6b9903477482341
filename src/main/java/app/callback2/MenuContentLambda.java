/*
 * Adapts RemoteSliderLight.showRemoteSliderLight to a Function2 over a Composer. It replays the
 * enabled flag, slider type and ColorState fixed at construction every time it is invoked.
 */
package app.callback2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import app.layout.lambdas.ColorState;
import app.picker.ComposeKeys;
import app.ui.compose2.RemoteSliderType;

import kotlin.Unit;

public final class MenuContentLambda implements Function2 {
    public final boolean enabled;
    public final RemoteSliderType strategy;
    public final ColorState content;

    public MenuContentLambda(boolean z, RemoteSliderType remoteSliderType, ColorState colorState, int i) {
        this.enabled = z;
        this.strategy = remoteSliderType;
        this.content = colorState;
    }

    @Override // app.func.Function2
    public final Object invoke(Object receiver, Object selector) {
        Composer callback = (Composer) receiver;
        ((Integer) selector).getClass();
        // The flags are derived from 1 on every call, whatever the caller passed.
        int changedFlags = ComposeKeys.changedFlags(1);
        RemoteSliderLight.showRemoteSliderLight(this.enabled, this.strategy, this.content, callback, changedFlags);
        return Unit.INSTANCE;
    }
}
