/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, DI); it lets the program compile. */
package app.state;

public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static IdSet openIds = new IdSet();
}
