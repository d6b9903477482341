/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.transitions;

public class Transitions {
    public static Object fadeOut(Object... args) { return null; }
    public static Object slideBack(Object... args) { return null; }

    public static class Transition { public app.runtime.ValueState state = new app.runtime.ValueState(); }
}
