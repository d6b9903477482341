/* Stand-in for Compose's Dp (a size in density-independent pixels) under another name, as app/layout/lambdas/PointPropertySetter boxes it. */
package app.geometry;

public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
