/*
 * Replays one of two stored layout calls when invoked with a Composer, and kind picks which. Kind
 * 0 calls ChipKt.ContextMenu, treating block as a Function1. Any other kind calls BoxKt.Box,
 * treating block as an ActionState and signMenuItem as ClipKt. Both calls pass group first and the
 * stored flags last.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.layout.lambdas.BoxKt;
import common.AppState;
import kotlin.Unit;
import ui.compose.ActionState;
import recompose.ChangedFlags;
import ui.ClipKt;
import androidx.compose.ui.Modifier;
public final class DispatchingLambda implements Function2 {
    @Override
    public final Object invoke(Object o, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                // Each branch gives ChangedFlags.update its own constant: 1 here and 3073 in the
                // default branch.
                int flags0 = ChangedFlags.update(1);
                Function1 content = (Function1) this.block;
                ChipKt.ContextMenu(this.group, (ContextMenuColors) this.signMenuItem, content, composer, flags0, this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) o;
                int flags0 = ChangedFlags.update(3073);
                ActionState content = (ActionState) this.block;
                BoxKt.Box(this.group, (ClipKt) this.signMenuItem, content, composer2, flags0, this.flags);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final AppState block;
    public final int flags;
    public final Modifier group;
    public final Object signMenuItem;

    /**
     * The fourth argument n is ignored. n2 becomes flags and n3 selects the branch.
     */
    public DispatchingLambda(Modifier modifier, Object item, AppState content, int n, int n2, int n3) {
        this.kind = n3;
        this.group = modifier;
        this.signMenuItem = item;
        this.block = content;
        this.flags = n2;
    }
}
