/* Stand-in for an internal of a library the app had shrunk into its code (media/Compose internals); it lets the program compile and does nothing of its own. */
package format;

public final class LongFormatter {
    public static String format(long value) {
        return String.format(java.util.Locale.US, "%,d", value);
    }
}
