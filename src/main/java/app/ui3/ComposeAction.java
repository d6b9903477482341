/*
 * Each invocation renders the stored ContextMenuColors through holder.render. It ignores its
 * second argument and passes ChangedFlags.update(1) as the flags.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import recompose.ChangedFlags;

public final class ComposeAction implements Function2 {
    public final ContentHolder holder;
    public final ContextMenuColors key;

    @Override
    public final Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        int flags = ChangedFlags.update(1);
        holder.render(key, composer, flags);
        return Unit.INSTANCE;
    }

    /**
     * The int argument is neither stored nor used.
     */
    public ComposeAction(ContentHolder contentHolder, ContextMenuColors colors, int n) {
        this.holder = contentHolder;
        this.key = colors;
    }
}
