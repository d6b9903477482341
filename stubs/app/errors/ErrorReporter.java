/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package app.errors;

import android.util.Log;

public final class ErrorReporter {
    public static void report(ErrorCode code, Throwable error) {
        Log.w("ErrorReporter", code.name(), error);
    }
}
