/*
 * Stores the arguments of one TextFieldLayout.layoutLong call, namely a long color, a TextStyle
 * and a content function. It replays them when called with a Composer and ignores the second
 * argument.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.registry.TextStyle;
import kotlin.Unit;

public final class LongLayoutInvoker implements Function2 {

    public final long color;
    public final TextStyle painter;
    public final Function2 content;
    public final int flags;

    public LongLayoutInvoker(long j, TextStyle textStyle, Function2 function2, int i) {
        this.color = j;
        this.painter = textStyle;
        this.content = function2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit is set before conversion, so flags of 2 go in as 3. The stored field is
        // left as is.
        int updateChangedFlags = ComposeKeys.updateChangedFlags(this.flags | 1);
        TextFieldLayout.layoutLong(this.color, painter, content, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
