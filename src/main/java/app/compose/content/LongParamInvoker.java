/*
 * Stores a long color, a TextStyle, a content function and flags, then forwards them to
 * Updater.update when invoked with a Composer. The second invoke argument is not used.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.registry.TextStyle;
import appupdate.api.Updater;
import kotlin.Unit;

public final class LongParamInvoker implements Function2 {

    public final long color;
    public final TextStyle painter;
    public final Function2 content;
    public final int flags;

    public LongParamInvoker(long j, TextStyle textStyle, Function2 function2, int i) {
        this.color = j;
        this.painter = textStyle;
        this.content = function2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ORing in bit 1 turns stored flags of 0 into 1 before updateChangedFlags. this.flags is
        // not modified, so repeated calls pass the same result.
        int updateChangedFlags = ComposeKeys.updateChangedFlags(this.flags | 1);
        TextStyle textStyle = painter;
        Function2 function2 = content;
        Updater.update(this.color, textStyle, function2, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
