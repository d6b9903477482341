/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, DI); it lets the program compile. */
package app.graphics;

import app.geometry.Rect;

public final class PathBuilder {
    public static void addRect(Path path, Rect rect) { }
    public static void addRoundRect(Path path, Object roundRect) { }
    public static void addPath(Path path, Path other) { }
}
