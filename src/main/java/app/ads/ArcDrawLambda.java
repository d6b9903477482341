/*
 * Draws a progress line into a DrawArea: a segment from 0 to the current length in endColor and,
 * if it fits, a second segment from past a gap up to 1 in startColor. It then passes the area to
 * onDrawn, and it reads the length from lengthProvider on every draw.
 */
package app.ads;

import draw.DrawArea;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import spec.UnitValue;

public final class ArcDrawLambda implements Function1 {
    public final int direction;
    public final float strokeOffset;
    public final Function0 lengthProvider;
    public final long startColor;
    public final long endColor;
    public final Function1 onDrawn;

    public ArcDrawLambda(int direction, float strokeOffset, Function0 lengthProvider, long startColor, long endColor, Function1 onDrawn) {
        this.direction = direction;
        this.strokeOffset = strokeOffset;
        this.lengthProvider = lengthProvider;
        this.startColor = startColor;
        this.endColor = endColor;
        this.onDrawn = onDrawn;
    }

    @Override // func.Lambda1
    public final Object invoke(Object obj) {
        DrawArea drawScope = (DrawArea) obj;
        float height = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL));
        int i = this.direction;
        float offset = this.strokeOffset;
        // size() packs two floats, with the low 32 bits used as height. The gap is strokeOffset,
        // plus the height in dp when direction is nonzero and the height does not exceed the
        // high-half dimension, divided by that dimension in dp; offset 4 over 100 dp gives 0.04.
        float gapFraction = (i != 0 && !(Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL))
                > Float.intBitsToFloat((int) (drawScope.size() >> 32))) ? offset + drawScope.toDp(height) : offset)
                / drawScope.toDp(Float.intBitsToFloat((int) (drawScope.size() >> 32)));
        float fFloatValue = ((Number) this.lengthProvider.invoke()).floatValue();
        // f is where the second segment starts, with the gap capped at the length: length 0.5 and
        // gap 0.04 give 0.54, while length 0.98 gives 1.02, so the check below skips that segment.
        float f = Math.min(fFloatValue, gapFraction) + fFloatValue;
        if (f <= 1.0f) {
            ProgressIndicators.drawLine(drawScope, f, 1.0f, this.startColor, height, i);
        }
        ProgressIndicators.drawLine(drawScope, 0.0f, fFloatValue, this.endColor, height, i);
        this.onDrawn.invoke(drawScope);
        return UnitValue.INSTANCE;
    }
}
