/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

public class b6 {
    private int bits;

    public static b6 OooO0o0() {
        return new b6();
    }

    public static void OooO0Oo(int number, b6 m) {
    }

    public static int OooO00o(b6 m) {
        return m.bits;
    }

    public static void OooO0O0(int bits, b6 m) {
        m.bits = bits;
    }

    public String p() {
        return null;
    }
}
