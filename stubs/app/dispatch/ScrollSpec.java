/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.dispatch;

public class ScrollSpec {
    public final int rowCount;
    public final int columnCount;

    public ScrollSpec(int rowCount, int columnCount) { this.rowCount = rowCount; this.columnCount = columnCount; }

    public static class ColorValue { public static Object defaultColor; }
    public static class ShapeValue { public static Object Default; }
}
