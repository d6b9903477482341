/* Stand-in for Crashlytics' middle-out trimming strategy (shrunk into the app as another androidx.room.OooOO0o_2): keeps the first and last halves of a trace longer than the limit. */
package stacktrace;

public final class MiddleOutStrategy implements Identifiable {
    private final int limit;

    public MiddleOutStrategy(int limit) {
        this.limit = limit;
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= limit) return stackTrace;
        StackTraceElement[] trimmed = new StackTraceElement[limit];
        int head = limit / 2;
        System.arraycopy(stackTrace, 0, trimmed, 0, head);
        System.arraycopy(stackTrace, stackTrace.length - (limit - head), trimmed, head, limit - head);
        return trimmed;
    }
}
