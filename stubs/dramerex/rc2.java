/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

public class rc2 {
    private int bits;

    public static rc2 OooO0o() {
        return new rc2();
    }

    public static void OooO0Oo(rc2 m, int number) {
    }

    public static int OooO00o(rc2 m) {
        return m.bits;
    }

    public static void OooO0O0(rc2 m, int bits) {
        m.bits = bits;
    }
}
