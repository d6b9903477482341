/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK); it lets the program compile and does nothing of its own. */
package dramerex;

import java.util.concurrent.atomic.AtomicBoolean;

public class rf0 {
    public final AtomicBoolean k = new AtomicBoolean();
}
