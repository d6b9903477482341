/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.converters;

public class TimeoutTracker {
    public Holder payload;
    public long elapsed;

    public static class Holder { public app.runtime.ValueState timeout = new app.runtime.ValueState(); }
}
