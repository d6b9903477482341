/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package app.log;

import android.util.Log;

public final class DebugLog {
    public static void log(String format, Object... args) {
        Log.d("DebugLog", String.format(format, args));
    }
}
