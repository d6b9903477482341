/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, DI); it lets the program compile. */
package app.shadow;

public final class ShapeLookup {
    public static final Object LocalShapeScheme = new Object();

    public static Shape fromToken(ShapeScheme scheme, Object key) { return null; }
}
