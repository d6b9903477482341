/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

import com.google.common.util.concurrent.ListenableFuture;

public class km2 {
    public final Source c = new Source();

    public static class Source {
        public ListenableFuture a() {
            return null;
        }
    }
}
