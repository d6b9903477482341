/*
 * Reports whether Android platform tracing is currently enabled by delegating to Trace.isEnabled.
 */
package app.tracing;

import android.os.Trace;

public final class TraceUtils {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
