/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, DI); it lets the program compile. */
package app.graphics;

import app.geometry.Rect;

public abstract class ShapeOutline {
    public static class Rectangle extends ShapeOutline {
        public Rect rect;
    }

    public static class Rounded extends ShapeOutline {
        public Object roundRect;
    }

    public static class Generic extends ShapeOutline {
        public Path path;
    }
}
