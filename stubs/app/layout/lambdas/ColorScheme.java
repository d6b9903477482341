/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.layout.lambdas;

public class ColorScheme {
    public static class Surface { public Surface(Object... args) { } }
    public static class FillKt {
        public static Object fillMaxSize;
        public static Object size(Object... args) { return null; }
    }
    public static class BoxLayout { public static void Box(Object... args) { } }
}
