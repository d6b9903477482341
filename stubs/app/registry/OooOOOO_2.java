/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.registry;

public class OooOOOO_2 {
    public Value OooO00o = new Value();

    public static class Value { public float OooO0OO() { return 0f; } }
}
