/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package measure;

public class ScaleMode {
    public static final class Companion {
        public static final Object fit = null;
    }
}
