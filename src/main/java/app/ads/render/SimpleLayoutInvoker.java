/*
 * Stores the arguments of one CountdownState.renderSimple call and replays it when invoked with a
 * Composer. Only the softWrap field, with bit 0 set, goes through ComposeKeys.updateChangedFlags
 * to become the changed mask. changed2 is passed unaltered as the last argument.
 */
package app.ads.render;

import androidx.compose.runtime.Composer;
import app.base.UnitValue;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.registry.TextStyle;

public final class SimpleLayoutInvoker implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final int changed;
    public final int changed2;
    public final boolean lastLineFinished;
    public final int readOnly;
    public final int singleLine;
    public final int softWrap;

    /**
     * The fields keep their parameter names, but invoke() uses them in other roles: changed is
     * passed as overflow, readOnly as maxLines, singleLine as callback, and softWrap supplies the
     * changed mask.
     */
    public SimpleLayoutInvoker(String text, Modifier modifier, TextStyle style, int changed, boolean lastLineFinished, int readOnly, int singleLine, int softWrap, int changed2) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.changed = changed;
        this.lastLineFinished = lastLineFinished;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.softWrap = softWrap;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        
        // softWrap | 1 sets bit 0, so a stored 2 becomes 3 before the update.
        int changed = ComposeKeys.updateChangedFlags(this.softWrap | 0x1);
        
        String text = this.text;
        Modifier modifier = this.modifier;
        TextStyle style = this.style;
        int overflow = this.changed;
        boolean minLines = this.lastLineFinished;
        int maxLines = this.readOnly;
        int callback = this.singleLine;
        // changed2 reaches renderSimple without passing through updateChangedFlags, unlike the
        // other mask.
        int defaults = this.changed2;
        
        CountdownState.renderSimple(text, modifier, style, overflow, minLines, maxLines, callback, composer, changed, defaults);

        return UnitValue.INSTANCE;
    }
}
