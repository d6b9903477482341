/*
 * Replays one of two stored composable calls when invoked with a Composer, and kind picks which.
 * Kind 0 calls ChipKt.ContextMenuContent with owner and signMenuItem. Every other kind calls bind
 * on owner as a ComposeState. Both calls pass the stored content, and pass flags with bit 0 set
 * and run through ChangedFlags.update.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.savedstate.ComposeState;
import kotlin.Unit;
import ui.compose.ActionState;
import recompose.ChangedFlags;
import androidx.compose.ui.Modifier;
public final class ActionLambda implements Function2 {
    public final ActionState content;
    public final int flags;
    public final int kind;
    public final Object owner;
    public final Object signMenuItem;

    public ActionLambda(Object owner, Object item, ActionState content, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.signMenuItem = item;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) o;
        // The casts below need owner and signMenuItem to have the types that suit kind, or invoke
        // throws ClassCastException. The second argument is never read.
        switch (i) {
            case 0: {
                int changed = ChangedFlags.update(this.flags | 1);
                ActionState contentAction = this.content;
                ChipKt.ContextMenuContent((ContextMenuColors) this.owner, (Modifier) this.signMenuItem, contentAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ChangedFlags.update(this.flags | 1);
                ActionState contentAction = this.content;
                ((ComposeState) this.owner).bind(this.signMenuItem, contentAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
