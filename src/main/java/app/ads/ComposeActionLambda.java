/*
 * Replays one of two composable calls as a composer-and-changed function. Kind 0 renders
 * ErrorViewsKt.GeometryView and every other kind renders
 * ConnectFailedDialogKt.ConnectFailedDialog. The three captured objects are stored untyped and
 * cast to whatever the chosen branch needs, so the kind must match the objects passed in or invoke
 * throws ClassCastException.
 */
package app.ads;

import ui.compose.ActionState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import app.lang.UnitValue;
import app.recompose.RecomposeFlags;
import app.ui.dialog.ConnectFailedAction;
import app.ui.dialog.ConnectFailedDialogKt;
import kotlin.jvm.functions.Function0;

public final class ComposeActionLambda implements Function2 {

    public final int kind;
    public final Object target;
    public final Object state;
    public final FunctionBase content;

    public ComposeActionLambda(Object target, Object state, FunctionBase content, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                // Both branches give RecomposeFlags.updateChangedFlags the fixed value 7, whatever
                // changed value the caller passes.
                int changed2 = RecomposeFlags.updateChangedFlags(7);
                Modifier.Companion modifier = (Modifier.Companion) state;
                ActionState block = (ActionState) content;
                ErrorViewsKt.GeometryView((Geometry) target, modifier, block, composer1, changed2);
                return UnitValue.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                int changed3 = RecomposeFlags.updateChangedFlags(7);
                // In this branch target is the Modifier, state the dialog's action and content its
                // dismiss callback. This differs from kind 0, where target is the Geometry and
                // state the modifier.
                ConnectFailedAction action = (ConnectFailedAction) state;
                Function0 onDismiss = (Function0) content;
                ConnectFailedDialogKt.ConnectFailedDialog((Modifier) target, action, onDismiss, composer2, changed3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
