/*
 * Composable callback that renders RemoteButtonGrid over a captured list, using a modifier and an
 * item content function.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.picker.ComposeKeys;
import java.util.List;

public final class ListContentLambda implements Function2 {

    public final Modifier scope;

    public final List items;

    public final Function1 content;

    /**
     * The trailing int is dropped, and the list reference is stored as given.
     */
    public ListContentLambda(Modifier modifier2, List list, Function1 function1, int i) {

        this.scope = modifier2;
        this.items = list;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object composer, Object n) {

        // The key always comes from the constant 1; the caller's second argument is unused.
        int stableKey = ComposeKeys.keyOf(1);
        RemoteButtonsKt.RemoteButtonGrid(this.scope, this.items, this.content, (Composer) composer, stableKey);
        return Unit.INSTANCE;
    }
}
