/*
 * Wraps a call to JsEvaluator.Content as a two-argument Compose function, so the same content can
 * be drawn again later once a Composer is available. The constructor captures every argument
 * except the Composer. invoke supplies that Composer and forwards the captured changed flags.
 */
package app.navigation;

import app.layout.lambdas.RoundedShape;

import app.picker.ComposeKeys;

import Navigation.RemoteController;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final RemoteController remoteController;
    public final JsExecutor jsExecutor;
    public final TrackSelectionPolicy trackSelectionPolicy;
    public final int value;
    public final RoundedShape roundedShape;
    /**
     * These are the changed flags from the call that built this lambda. invoke ORs in 1 before
     * forwarding them; in Compose's changed-flag convention, bit 0 set forces the content to run
     * instead of being skipped.
     */
    public final int changed;

    public ContentLambda(Modifier modifier2, RemoteController remoteController, JsExecutor jsExecutor, TrackSelectionPolicy trackSelectionPolicy, int i, RoundedShape roundedShape, int i2) {
        this.modifier = modifier2;
        this.remoteController = remoteController;
        this.jsExecutor = jsExecutor;
        this.trackSelectionPolicy = trackSelectionPolicy;
        this.value = i;
        this.roundedShape = roundedShape;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Modifier modifier2 = this.modifier;
        RemoteController remoteController = this.remoteController;
        JsExecutor jsExecutor = this.jsExecutor;
        TrackSelectionPolicy trackSelectionPolicy = this.trackSelectionPolicy;
        int i = this.value;
        RoundedShape roundedShape = this.roundedShape;
        JsEvaluator.Content(modifier2, remoteController, jsExecutor, trackSelectionPolicy, i, roundedShape, composer, ComposeKeys.updateChangedFlags(this.changed | 1));
        return ComposeSpec.Unit.INSTANCE;
    }
}
