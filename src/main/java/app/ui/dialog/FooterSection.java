/*
 * Replays one PairDialogLayout.showPairDialog call with the stored texts, three callbacks and a
 * defaults mask. It takes the Composer from the first argument of invoke and returns Unit.
 */
package app.ui.dialog;

import app.picker.ComposeKeys;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class FooterSection implements Function2 {
    public final String title;
    public final String message;
    public final String note;
    public final String secondaryText;
    public final String primaryText;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int defaults;

    public FooterSection(String str, String str2, String str3, String str4, String str5, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.title = str;
        this.message = str2;
        this.note = str3;
        this.secondaryText = str4;
        this.primaryText = str5;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        // The defaults mask passed as the last argument to showPairDialog.
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The change flags come from the constant 1, not from a stored mask, so every replay
        // passes the same flags; the second argument of invoke is only converted to an int.
        int flags = ComposeKeys.updateFlags(1);
        Function0 function03 = this.thirdAction;
        int i2 = this.defaults;
        // The first argument of invoke must be a Composer, or the cast throws.
        PairDialogLayout.showPairDialog(this.title, this.message, this.note, this.secondaryText, this.primaryText, this.firstAction, this.secondAction, function03, (Composer) obj, flags, i2);
        return Unit.INSTANCE;
    }
}
