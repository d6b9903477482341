/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads); it lets the program compile and does nothing of its own. */
package dramerex;

public class ji3 {
    private static final th3 TRACKER = new th3();

    public static th3 a() {
        return TRACKER;
    }

    public static final java.util.WeakHashMap a = new java.util.WeakHashMap();
}
