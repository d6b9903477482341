/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package updates;

public class NodeUpdater {
    public static void set(Object composer, Object value, Object setter) {}

    public static void setHash(Object composer, int hash, Object setter) {}

    public static void initialize(Object composer, Object check) {}
}
