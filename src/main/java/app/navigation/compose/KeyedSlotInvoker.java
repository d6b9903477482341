/*
 * Wraps a stored call to one of two composables as a Function2 that takes a Composer and an int,
 * so the call can be run later. The variant field, fixed at construction, picks the call: 0
 * renders AdUtils2.ShowAdContent with an ArgsHolder, a ComposeState and an ActionState, and any
 * other value renders ExtraActionsMenu.ExtraActions with a Modifier, a Map and a Function1. The
 * three stored fields are cast to the types of the chosen branch, so what the caller stores must
 * match the variant it passes.
 */
package app.navigation.compose;

import androidx.compose.runtime.Composer;
import app.core.AdUtils2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import app.lang.UnitValue;
import app.navigation.ArgsHolder;
import app.picker.ComposeKeys;
import app.savedstate.ComposeState;
import app.ui.compose2.ExtraActionsMenu;
import java.util.Map;
import ui.compose.ActionState;

public final class KeyedSlotInvoker implements Function2 {
    // Selects which of the two wrapped calls invoke performs.
    public final int variant;
    public final Object target;
    public final Object data;
    public final Function callback;

    public KeyedSlotInvoker(Object obj, Object obj2, Function composeSpec, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.data = obj2;
        this.callback = composeSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int i2 = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                ArgsHolder argsHolder = (ArgsHolder) this.target;
                ComposeState composeState = (ComposeState) this.data;
                ActionState actionState = (ActionState) this.callback;
                // The changed-flags value comes from a fixed constant per branch, not from the int
                // that invoke receives.
                i = ComposeKeys.updateChangedFlags(385);
                AdUtils2.ShowAdContent(argsHolder, composeState, actionState, composer, i);
                break;
            default:
                Modifier modifier2 = (Modifier) this.target;
                Map map = (Map) this.data;
                Function1 lambda1 = (Function1) this.callback;
                i = ComposeKeys.updateChangedFlags(7);
                ExtraActionsMenu.ExtraActions(modifier2, map, lambda1, composer, i);
                break;
        }
        // Function2 must return an Object, so each branch returns the shared unit instance.
        return UnitValue.INSTANCE;
    }
}
