/* Stand-in for an internal of a library the app had shrunk into its code (Compose/coroutines/Rx internals); it lets the program compile and does nothing of its own. */
package hooks;

public final class ErrorHooks {
    public static void report(Throwable error) {
        Thread t = Thread.currentThread();
        t.getUncaughtExceptionHandler().uncaughtException(t, error);
    }
}
