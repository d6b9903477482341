/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package graphics;

public class PathOps {
    public static Object addRect(Object... args) { return null; }
    public static Object addRoundRect(Object... args) { return null; }
}
