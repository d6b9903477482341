/*
 * Composable-content function that, given a Composer, draws TizenRemoteSliderPanel.RemoteSlider
 * with the flag, slider type and color state fixed at construction. The incoming Integer is only
 * null-checked, and the last argument comes from ComposeKeys.hashKey(1).
 */
package app.callback2;

import kotlin.jvm.functions.Function2;

import app.layout.lambdas.ColorState;

import app.picker.ComposeKeys;

import app.ui.compose2.RemoteSliderType;

import androidx.compose.runtime.Composer;

import common.Unit;

public final class FlagInvokerAlt implements Function2 {
    public final boolean flag;
    public final RemoteSliderType handler;
    public final ColorState state;

    /**
     * The trailing int parameter is not stored.
     */
    public FlagInvokerAlt(boolean z, RemoteSliderType remoteSliderType, ColorState colorState, int i) {
        this.flag = z;
        this.handler = remoteSliderType;
        this.state = colorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = ComposeKeys.hashKey(1);
        TizenRemoteSliderPanel.RemoteSlider(this.flag, this.handler, this.state, composer, changed);
        return Unit.instance;
    }
}
