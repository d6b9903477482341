/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.math;

public final class ScaleUtil {
    public static final double[] factors = new double[0];
    public static final double base = 1.0;

    public static double compute(double base, double value) { return value; }
}
