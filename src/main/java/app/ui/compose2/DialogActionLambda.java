/*
 * Composable callback that renders RemoteButtonKt.VolumeButtons with two callbacks, a modifier,
 * two key-value pairs, a label and a long, all captured at construction.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import app.base.KeyValuePair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.picker.ComposeKeys;
import kotlin.jvm.functions.Function0;

public final class DialogActionLambda implements Function2 {

    public final Function0 onConfirm;

    public final Function0 onDismiss;

    public final Modifier scope;

    public final KeyValuePair modifier;

    public final KeyValuePair shape;

    public final String label;

    public final long duration;

    /**
     * The trailing int argument is dropped, so the only flags forwarded are the constant 200705
     * converted in invoke.
     */
    public DialogActionLambda(Function0 function0, Function0 function02, Modifier modifier2, KeyValuePair keyValuePair, KeyValuePair keyValuePair2, String str, long j, int i) {

        this.onConfirm = function0;
        this.onDismiss = function02;
        this.scope = modifier2;
        this.modifier = keyValuePair;
        this.shape = keyValuePair2;
        this.label = str;
        this.duration = j;
    }

    @Override
    public final Object invoke(Object composer, Object n) {

        // The composer is taken from the first invoke argument; the second argument is never read,
        // so flags passed in by the caller have no effect on the key.
        RemoteButtonKt.VolumeButtons(this.onConfirm, this.onDismiss, this.scope, this.modifier, this.shape, this.label, this.duration, (Composer) composer, ComposeKeys.keyOf(200705));
        return Unit.INSTANCE;
    }
}
