/*
 * Replays an ErrorViewsKt.ErrorView call for a captured error state and modifier, returning the
 * Unit instance after each invocation.
 */
package app.ads;

import ui.compose.ActionState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.lang.UnitValue;
import app.recompose.RecomposeFlags;

public final class ContentLambda implements Function2 {

    public final ErrorState owner;
    public final Modifier body;
    public final int flags;

    public ContentLambda(ErrorState owner, Modifier body, int flags) {
        ActionState defaultContent = ErrorContentSingletons.defaultContent;
        this.owner = owner;
        this.body = body;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The changed argument is discarded. RecomposeFlags.updateChangedFlags receives the
        // captured flags with bit 0 set, so 4 becomes 5.
        int changed2 = RecomposeFlags.updateChangedFlags(flags | 1);
        Modifier modifier = body;
        ActionState defaultContent = ErrorContentSingletons.defaultContent;
        ErrorViewsKt.ErrorView(owner, modifier, composer1, changed2);
        return UnitValue.INSTANCE;
    }
}
