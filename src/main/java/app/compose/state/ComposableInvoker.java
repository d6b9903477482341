/*
 * Invokes ProvidedContentKt.ProvidedContent again with the stored values, content and change
 * flags, acting as a two-argument callback that receives a composer and an Integer it otherwise
 * ignores.
 */
package app.compose.state;

import app.picker.ComposeKeys;

/** Calls the provided-content composable with its values, content and updated change flags. */
public final class ComposableInvoker implements app.func.OooOOOO_2 {
    public final Oooooo0.o000000o_2 values;
    public final app.func.OooOOOO_2 content;
    public final int changed;

    public ComposableInvoker(Oooooo0.o000000o_2 values, app.func.OooOOOO_2 content, int changed) {
        this.values = values;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        androidx.compose.runtime.OooO00o_2 composer = (androidx.compose.runtime.OooO00o_2) composerObj;
        ((Integer) force).intValue();
        // ORing in 1 sets the lowest bit of the stored flags before ComposeKeys.nextKey maps them;
        // for changed = 4, nextKey receives 5.
        ProvidedContentKt.ProvidedContent(this.values, this.content, composer, ComposeKeys.nextKey(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
