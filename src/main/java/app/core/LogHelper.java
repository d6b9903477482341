/*
 * Static helpers for code checks, length sums, Android warning logs and StringBuilder appends.
 */
package app.core;

import android.util.Log;

public final class LogHelper {
    /** Accepts only the codes 1 to 4 and returns them unchanged. */
    public static int normalizeCode(int code) {
        switch (code) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
        }
        // Any code outside 1 to 4 reaches throw null, which throws NullPointerException.
        throw null;
    }

    public static int combineLength(int maxEncodedLength, int priority, String line) {
        // A plain int sum with no overflow check. For example, line "abc" with 10 and 2 gives 15.
        return line.length() + maxEncodedLength + priority;
    }

    public static void logWarning(int value, String message, String tag) {
        // The two parts are joined with no separator, so "count=" and 5 log "count=5" under tag.
        Log.w(tag, message + value);
    }

    public static void logWarningText(String message, String text, String tag) {
        Log.w(tag, message + text);
    }

    public static void appendWithLong(StringBuilder s, String t, long time, String m) {
        s.append(t);
        s.append(time);
        s.append(m);
    }
}
