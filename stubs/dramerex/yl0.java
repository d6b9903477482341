/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

public class yl0 {
    private int bits;

    public static yl0 OooO0Oo() {
        return new yl0();
    }

    public static int OooO00o(yl0 m) {
        return m.bits;
    }

    public static void OooO0O0(yl0 m, int bits) {
        m.bits = bits;
    }

    public static void OooO0OO(yl0 m, Object code) {
    }

    public static app.core.ProtoBuilderWrapper s() {
        return new app.core.ProtoBuilderWrapper();
    }

    public int q$1() {
        return bits;
    }

    public rm2 p() {
        return null;
    }

    public Bytes o() {
        return new Bytes();
    }

    public Bytes r() {
        return new Bytes();
    }

    public static class Bytes {
        public byte[] c() {
            return new byte[0];
        }
    }
}
