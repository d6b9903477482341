/* Stand-in for Compose's DrawScope under another renamed name, as app/ads/ArcDrawLambda reads it (packed size, px to dp); named by no job of the app. */
package draw;

public interface DrawArea {
    long size();

    float toDp(float px);
}
