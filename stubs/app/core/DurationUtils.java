/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.core;

public final class DurationUtils {
    public static int combine(int a, int b, int c, int d) { return 0; }

    public static time.Duration durationOrDefault(int amount, time.DurationUnit unit, String key) {
        return new time.Duration(unit.timeUnit.toMillis(amount));
    }
}
