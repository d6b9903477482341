/* Stand-in for Compose's DrawScope under its renamed name, as app/ads/*FloatPairDrawer read it; named by no job of the app, it draws nothing. */
package app.draw;

public interface DrawScope {
    float toPx(float dp);

    long getSize();

    static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int defaults) { }
}
