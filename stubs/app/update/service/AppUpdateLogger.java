/* Stand-in for Play Core's internal logger (shrunk, under app.update.service) that AppUpdateLoggerHolder creates; it keeps its tag. */
package app.update.service;

import android.util.Log;

import java.util.Locale;

/**
 * Logs under Android's PlayCore tag, prefixing this logger's tag and formatting only when
 * arguments are given.
 */
public class AppUpdateLogger {
    public final String tag;

    public AppUpdateLogger(String tag) {
        this.tag = tag;
    }

    private String format(String message, Object[] args) {
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, message, args) : message);
    }

    public void log(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", format(message, args));
    }

    public void info(String message, Object... args) {
        log(message, args);
    }

    public void debug(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) Log.d("PlayCore", format(message, args));
    }

    public void logError(Throwable e, String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) Log.e("PlayCore", format(message, args), e);
    }
}
