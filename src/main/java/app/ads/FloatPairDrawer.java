/*
 * Draws a vertical line whose stroke width is size in pixels, running from (size/2, 0) to (size/2,
 * canvas height). For example, size 2 at a density of 3 gives a 6 px stroke at x = 3.
 */
package app.ads;

import app.common.VoidResult;
import app.draw.DrawScope;
import kotlin.jvm.functions.Function1;

public final class FloatPairDrawer implements Function1 {

    public final float size;
    public final long color;

    public FloatPairDrawer(long color, float size) {
        this.size = size;
        this.color = color;
    }

    @Override
    public final Object invoke(Object drawScope) {
        DrawScope drawScope2 = (DrawScope)drawScope;
        float strokeWidth = drawScope2.toPx(this.size);
        // Converted again for the start x, which is half this pixel value.
        float startWidth = drawScope2.toPx(this.size);
        // Offsets are packed as (x << 32) | y, each half holding raw float bits.
        long start = (long) Float.floatToRawIntBits(startWidth / 2) << 32 | Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL;
        float endX = drawScope2.toPx(this.size) / 2;
        // The canvas height is the low 32 bits of the packed size, read back as a float.
        float height = Float.intBitsToFloat((int) (drawScope2.getSize() & 0xFFFFFFFFL));
        long endXBits = Float.floatToRawIntBits(endX);
        long end = Float.floatToRawIntBits(height) & 0xFFFFFFFFL | endXBits << 32;
        DrawScope.drawLine(drawScope2, this.color, start, end, strokeWidth, 0, null, 496);
        return VoidResult.INSTANCE;
    }
}
