/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package insets;

public class WindowInsetsState {
    public final Impl impl = new Impl();

    public static class Impl {
        public androidx.core.graphics.Insets getInsets(int types) { return androidx.core.graphics.Insets.NONE; }
    }
}
