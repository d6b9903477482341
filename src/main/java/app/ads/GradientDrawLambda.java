/*
 * Replays a ComposeFactoryKt.TextBlock call with three captured ActionState values, a text style
 * and two long offsets, returning the Unit instance.
 */
package app.ads;

import ui.compose.ActionState;
import kotlin.jvm.functions.Function2;
import app.lang.UnitValue;
import app.recompose.RecomposeFlags;
import app.text.TextStyleSpec;

public final class GradientDrawLambda implements Function2 {

    public final ActionState start;
    public final ActionState end;
    public final ActionState middle;
    public final TextStyleSpec paint;
    /**
     * startOffset and endOffset become TextBlock's fifth and sixth arguments, right after the text
     * style.
     */
    public final long startOffset;
    public final long endOffset;

    public GradientDrawLambda(ActionState start, ActionState end, ActionState middle, TextStyleSpec paint, long startOffset, long endOffset, int flags) {
        this.start = start;
        this.end = end;
        this.middle = middle;
        this.paint = paint;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // Unlike the other replay lambdas in this package, the value given to
        // RecomposeFlags.updateChangedFlags is the constant 1, whatever flags reached the
        // constructor.
        int changed2 = RecomposeFlags.updateChangedFlags(1);
        ActionState s = start;
        long start2 = startOffset;
        long end2 = endOffset;
        ComposeFactoryKt.TextBlock(s, end, middle, paint, start2, end2, composer1, changed2);
        return UnitValue.INSTANCE;
    }
}
