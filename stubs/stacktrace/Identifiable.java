/* Stand-in for Crashlytics' stack-trace trimming strategy (shrunk into the app under this name): trims a trace that is too long. */
package stacktrace;

public interface Identifiable {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
