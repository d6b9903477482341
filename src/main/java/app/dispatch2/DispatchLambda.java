/*
 * Compose lambda that picks one of two calls by kind. Kind 0 renders CountdownState with payload
 * as a Modifier and content as an ActionState. Any other kind provides the payload array of
 * ComposeRunner values around content through LocalProviders. Both paths set bit 0 of flags before
 * updateChangedFlags, e.g. 6 becomes 7.
 */
package app.dispatch2;

import androidx.compose.runtime.Composer;

import app.compose.state.ComposeRunner;
import app.compose.state.LocalProviders;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.picker.ComposeKeys;
import ui.compose.ActionState;

public final class DispatchLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final Function2 content;
    public final int flags;

    /**
     * Parameters arrive in a different order from the fields, with kind last.
     */
    public DispatchLambda(Object payload, Function2 content, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer;
        Function2 block;
        int raw;


        switch (kind) {
            default:
                composer = (Composer) p1;
                Integer changed = (Integer) p2;
                // Unboxing throws NullPointerException on a null mask; the value itself is
                // otherwise unused, as with getClass in the other branch.
                changed.intValue();

                raw = flags | 0x1;
                int key = ComposeKeys.updateChangedFlags(raw);

                // The array's runtime type must be ComposeRunner[]; a plain Object[] holding such
                // values would fail the cast with ClassCastException.
                Object[] containers = (Object[]) payload;
                block = content;
                LocalProviders.provide((ComposeRunner[]) containers, block, composer, key);
                return Unit.INSTANCE;
            case 0:
                composer = (Composer) p1;

                changed = (Integer) p2;
                changed.getClass();
                raw = flags | 0x1;
                int key2 = ComposeKeys.updateChangedFlags(raw);
                ActionState contentBlock = (ActionState) content;
                CountdownState.render((Modifier) payload, contentBlock, composer, key2);
                return Unit.INSTANCE;
        }
    }
}
