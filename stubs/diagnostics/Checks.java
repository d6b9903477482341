/* Stand-in for an internal of a library the app had shrunk into its code (Compose/coroutines/Rx internals); it lets the program compile and does nothing of its own. */
package diagnostics;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
