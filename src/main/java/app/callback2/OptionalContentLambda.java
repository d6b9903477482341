/*
 * Chooses between two slider composables using the selector fixed at construction: 0 calls
 * RemoteSliderMenu.showRemoteSliderAlt, and any other value calls the RemoteSlider function of the
 * other panel class. Both paths share the same captured enabled flag, slider type and ColorState,
 * and both derive their flags from 1.
 */
package app.callback2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import app.layout.lambdas.ColorState;
import app.picker.ComposeKeys;
import app.ui.compose2.RemoteSliderType;

import kotlin.Unit;

public final class OptionalContentLambda implements Function2 {
    public final boolean enabled;
    public final RemoteSliderType strategy;
    public final ColorState content;
    /**
     * Only the value 0 picks the menu variant; every other value, including negative ones, picks
     * the panel variant.
     */
    public final int selector;

    public OptionalContentLambda(boolean z, RemoteSliderType remoteSliderType, ColorState colorState, int i, int selector) {
        this.selector = selector;
        this.enabled = z;
        this.strategy = remoteSliderType;
        this.content = colorState;
    }

    @Override // app.func.Function2
    public final Object invoke(Object receiver, Object selector) {
        switch (this.selector) {
            case 0:
                Composer callback = (Composer) receiver;
                ((Integer) selector).getClass();
                int changedFlags = ComposeKeys.changedFlags(1);
                RemoteSliderMenu.showRemoteSliderAlt(this.enabled, this.strategy, this.content, callback, changedFlags);
                return Unit.INSTANCE;
            // Reached for any selector except 0. The same null check and constant-1 flag
            // derivation are repeated before the panel call.
            default:
                Composer callback2 = (Composer) receiver;
                ((Integer) selector).getClass();
                int changedFlags2 = ComposeKeys.changedFlags(1);
                SonyRemoteSliderPanel.RemoteSlider(this.enabled, this.strategy, this.content, callback2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
