/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

public class te2 {
    private int bits;

    public static te2 OooO() {
        return new te2();
    }

    public static int OooO00o(te2 m) {
        return m.bits;
    }

    public static void OooO0O0(te2 m, int bits) {
        m.bits = bits;
    }

    public static void OooO0OO(te2 m, boolean v) {
    }

    public static void OooO0Oo(te2 m, int v) {
    }

    public static void OooO0oO(te2 m, int v) {
    }

    public static void OooO0oo(te2 m, long v) {
    }
}
