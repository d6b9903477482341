/*
 * Captures every argument of one PinRequestDialog call so the same call can be replayed later with
 * a Composer supplied to invoke, and returns Unit. The second argument of invoke is only converted
 * to an int and has no other effect, so each replay uses the stored values.
 */
package app.ui.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import app.picker.ComposeKeys;

import kotlin.jvm.functions.Function0;

public final class ContentInvoker implements Function2 {
    public final Modifier.Companion modifier;
    public final int firstValue;
    public final int secondValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final Function1 content;
    public final Function0 secondAction;
    /**
     * The change mask from the original call; it is forwarded with its low bit set through
     * ComposeKeys.updateFlags, not as it was stored.
     */
    public final int changed;
    /**
     * The defaults mask, forwarded unchanged as the final argument.
     */
    public final int defaults;

    public ContentInvoker(Modifier.Companion companion, int i, int i2, boolean z, boolean z2, Function0 function0, Function1 function1, Function0 function02, int i3, int i4) {
        this.modifier = companion;
        this.firstValue = i;
        this.secondValue = i2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstAction = function0;
        this.content = function1;
        this.secondAction = function02;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Modifier.Companion companion = this.modifier;
        int i = this.firstValue;
        int i2 = this.secondValue;
        boolean z = this.firstFlag;
        boolean z2 = this.secondFlag;
        Function0 function0 = this.firstAction;
        Function1 function1 = this.content;
        Function0 function02 = this.secondAction;
        int i3 = this.defaults;
        // The first argument of invoke must be a Composer, or this cast throws.
        PinRequestDialog.PinRequestDialog(companion, i, i2, z, z2, function0, function1, function02, (Composer) obj, ComposeKeys.updateFlags(this.changed | 1), i3);
        return Unit.INSTANCE;
    }
}
