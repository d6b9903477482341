/*
 * Re-invokes LayoutSupport.spacer with a captured modifier whenever the composition calls this
 * two-argument function, forcing the lowest bit of the captured flags on before
 * ComposeKeys.changedFlags converts them.
 */
package app.layout.lambdas;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

public final class ContentUpdater implements Function2 {

    public final Modifier modifier;
    public final int flags;

    public ContentUpdater(Modifier modifier, int flags) {
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // ORing in 1 sets the lowest bit whatever the captured value, so flags 6 becomes 7 and
        // flags 7 stays 7.
        int changed = ComposeKeys.changedFlags(flags | 1);
        LayoutSupport.spacer(modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
