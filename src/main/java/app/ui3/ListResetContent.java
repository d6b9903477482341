/*
 * Composable content that keeps one ContentHolder per call site across recompositions. On each
 * pass it refills the holder from block and renders it with the stored colors.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ListResetContent implements Function3 {
    public final Function1 block;
    public final ContextMenuColors key;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer $composer = (Composer) p2;
        int $dirty = (Integer) p3;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
            // On first composition the slot holds Composer.Companion.Empty, so a new holder is
            // created and stored. Later passes get that same instance back.
            Object cached = $composer.rememberedValue();
            if (cached == Composer.Companion.Empty) {
                cached = new ContentHolder();
                $composer.updateRememberedValue(cached);
            }
            ContentHolder holder = (ContentHolder) cached;
            // Cleared before block runs, so entries from the previous pass don't carry over.
            holder.lambdas.clear();
            this.block.invoke(holder);
            holder.Content(this.key, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ListResetContent(Function1 function1, ContextMenuColors colors) {
        this.block = function1;
        this.key = colors;
    }
}
