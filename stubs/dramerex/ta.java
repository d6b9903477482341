/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

public class ta {
    private Object stored = new Object();
    private Object storedSet = new Object();

    public static ta OooO0oO() {
        return new ta();
    }

    public static Object OooO00o(ta m) {
        return m.stored;
    }

    public static Object OooO0OO(ta m) {
        return m.storedSet;
    }

    public static void OooO0o0(ta m, Object v) {
        m.stored = v;
    }

    public static void OooO0o(ta m, Object v) {
        m.storedSet = v;
    }
}
