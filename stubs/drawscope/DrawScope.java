/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package drawscope;

public class DrawScope {
    public static Object drawPathDefault(Object... args) { return null; }
    public static Object drawRectDefault(Object... args) { return null; }
    public long center() { return 0L; }
    public long size() { return 0L; }
}
