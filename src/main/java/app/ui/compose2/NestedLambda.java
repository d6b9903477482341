/*
 * Composable callback that renders PointerClickKt.ClickableBox with a captured modifier, a
 * two-argument child function and a one-argument content function.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.picker.ComposeKeys;

public final class NestedLambda implements Function2 {

    public final Modifier scope;

    public final Function2 child;

    public final Function1 content;

    /**
     * The int argument is discarded; only the constant 7 reaches keyOf.
     */
    public NestedLambda(Modifier modifier2, Function2 function2, Function1 function1, int i) {

        this.scope = modifier2;
        this.child = function2;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object composer, Object n) {

        // The first invoke argument is cast to Composer; the second is ignored.
        int stableKey = ComposeKeys.keyOf(7);
        PointerClickKt.ClickableBox(this.scope, this.child, this.content, (Composer) composer, stableKey);
        return Unit.INSTANCE;
    }
}
