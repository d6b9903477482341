/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package logging;

public class Logger {
    public static Object warning(Object... args) { return null; }
    public static void logException(String tag, String message, Throwable error) { }
}
