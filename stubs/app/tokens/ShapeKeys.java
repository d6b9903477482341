/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, DI); it lets the program compile. */
package app.tokens;

public final class ShapeKeys {
    public static final Object defaultShape = new Object();
}
