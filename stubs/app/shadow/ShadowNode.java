/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, DI); it lets the program compile. */
package app.shadow;

public class ShadowNode {
    public Elevation elevation = new Elevation();
    public Shape shape;

    public static class Elevation {
        public Dp current() { return new Dp(); }
    }

    public static class Dp {
        public float value;
    }
}
