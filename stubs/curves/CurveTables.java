/* Stand-in for an internal of a library the app had shrunk into its code (media/Compose internals); it lets the program compile and does nothing of its own. */
package curves;

/** A curve given as a table of points sampled evenly over [0, 1]. */
public final class CurveTables {
    public static final double[] primaryTable = {0.0, 1.0};
    public static final double[] secondaryTable = {0.0, 1.0};

    public static double evaluate(double[] table, double d) {
        double x = Math.max(0.0, Math.min(1.0, d)) * (table.length - 1);
        int i = (int) Math.min(Math.floor(x), table.length - 2);
        return table[i] + (table[i + 1] - table[i]) * (x - i);
    }
}
