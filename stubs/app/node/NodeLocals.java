/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, DI); it lets the program compile. */
package app.node;

public final class NodeLocals {
    public static Object currentValueOf(Object node, Object local) { return null; }
}
