/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package graphics;

public class Colors {
    public static long BLACK;
    public static long UNSPECIFIED = 16L;
    public static long copyWithAlpha(long color, float alpha) { return color; }
}
