/*
 * Draws a horizontal line whose stroke width is size in pixels, running from (0, size/2) to
 * (canvas width, size/2). For example, size 2 at a density of 3 gives a 6 px stroke at y = 3.
 */
package app.ads;

import app.common.VoidResult;
import app.draw.DrawScope;
import kotlin.jvm.functions.Function1;

public final class ReversedFloatPairDrawer implements Function1 {

    public final float size;
    public final long color;

    public ReversedFloatPairDrawer(long color, float size) {
        this.size = size;
        this.color = color;
    }

    @Override
    public final Object invoke(Object drawScope) {
        DrawScope drawScope2 = (DrawScope)drawScope;
        float strokeWidth = drawScope2.toPx(this.size);
        // Converted again for the start y, which is half this pixel value.
        float startHeight = drawScope2.toPx(this.size);
        // Offsets are packed as (x << 32) | y, each half holding raw float bits.
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(startHeight / 2) & 0xFFFFFFFFL;
        // The canvas width is the high 32 bits of the packed size; the arithmetic shift is safe
        // because the int cast keeps only those 32 bits.
        float width = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32));
        float endY = drawScope2.toPx(this.size) / 2;
        long widthBits = Float.floatToRawIntBits(width);
        long end = Float.floatToRawIntBits(endY) & 0xFFFFFFFFL | widthBits << 32;
        DrawScope.drawLine(drawScope2, this.color, start, end, strokeWidth, 0, null, 496);
        return VoidResult.INSTANCE;
    }
}
