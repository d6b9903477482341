/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package dramerex;

import java.lang.ref.WeakReference;

public class ul2 {
    public WeakReference<Object> a = new WeakReference<>(null);
    public long e;

    public final java.util.function.Supplier b = () -> null;
    public final java.util.function.Supplier c = () -> null;
}
