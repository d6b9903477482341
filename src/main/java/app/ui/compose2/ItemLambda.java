/*
 * Composable callback that draws RemoteDirectionPad from a captured button state, modifier and
 * content function.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.picker.ComposeKeys;
import app.state.ButtonState;

public final class ItemLambda implements Function2 {

    public final ButtonState stateHolder;

    public final Modifier scope;

    public final Function1 content;

    /**
     * The int argument is not kept; invoke always derives the key from the constant 57.
     */
    public ItemLambda(ButtonState buttonState, Modifier modifier2, Function1 function1, int i) {

        this.stateHolder = buttonState;
        this.scope = modifier2;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object o, Object n) {

        // The second invoke argument is ignored, and the first must be a Composer or the cast
        // throws.
        RemoteDirectionPadKt.RemoteDirectionPad(this.stateHolder, this.scope, this.content, (Composer) o, ComposeKeys.keyOf(57));
        return Unit.INSTANCE;
    }
}
