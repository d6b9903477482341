/* Stand-in: the logging helper the copied consent code (consent_sdk/zzao) calls under its shrunk name; it writes a warning to the log. */
package core;

public class LogUtils {
    public static void logWarning(Object value, String message, String tag) {
        android.util.Log.w(tag, message + value);
    }
}
