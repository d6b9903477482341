/*
 * Wraps one ComposeFactoryKt.ErrorSurface call as a function of a composer and a changed value.
 * Each invoke passes the stored owner, modifier, shape and five colour values through unchanged
 * and returns the Unit instance.
 */
package app.ads;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.lang.UnitValue;
import app.recompose.RecomposeFlags;
import app.shape.ShapeSpec;

public final class ColorGradientLambda implements Function2 {

    public final ErrorState owner;
    public final Modifier content;
    public final ShapeSpec shape;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final long colorE;
    public final int flags;

    public ColorGradientLambda(ErrorState owner, Modifier content, ShapeSpec shape, long colorA, long colorB, long colorC, long colorD, long colorE, int flags) {
        this.owner = owner;
        this.content = content;
        this.shape = shape;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.colorE = colorE;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The changed argument is unboxed and then dropped. The flags handed on are the captured
        // flags with bit 0 forced on, so 6 becomes 7 before RecomposeFlags.updateChangedFlags sees
        // it.
        int changed2 = RecomposeFlags.updateChangedFlags(flags | 1);
        long d = colorD;
        long e = colorE;
        ComposeFactoryKt.ErrorSurface(owner, content, shape, colorA, colorB, colorC, d, e, composer1, changed2);
        return UnitValue.INSTANCE;
    }
}
