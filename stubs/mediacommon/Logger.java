/* Stand-in for an internal of a library the app had shrunk into its code (media/Compose internals); it lets the program compile and does nothing of its own. */
package mediacommon;

import android.util.Log;

public final class Logger {
    public static void write(String tag, String message) {
        Log.i(tag, message);
    }
}
