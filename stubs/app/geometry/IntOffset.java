/* Stand-in for Compose's Dp (a size in density-independent pixels) as the inspector lambdas of app/layout/lambdas box it. */
package app.geometry;

public final class IntOffset {
    public final float value;

    public IntOffset(float value) {
        this.value = value;
    }
}
