/*
 * Composable callback that renders SliderKt.Slider from a captured modifier, slider type, boolean
 * and content function.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.picker.ComposeKeys;

public final class ToggleLambda implements Function2 {

    public final Modifier scope;

    public final RemoteSliderType key;

    public final boolean checked;

    public final Function1 content;

    /**
     * The trailing int is not stored, so every invocation uses the same key, converted from the
     * constant 7.
     */
    public ToggleLambda(Modifier modifier2, RemoteSliderType remoteSliderType, boolean z, Function1 function1, int i) {

        this.scope = modifier2;
        this.key = remoteSliderType;
        this.checked = z;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object composer, Object n) {

        // Arguments are forwarded in constructor order; the second invoke argument is never read.
        SliderKt.Slider(this.scope, this.key, this.checked, this.content, (Composer) composer, ComposeKeys.keyOf(7));
        return Unit.INSTANCE;
    }
}
