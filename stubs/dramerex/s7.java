/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package dramerex;

public class s7 {
    private int bits;

    public static au0 o() { return new au0(); }
    public static void OooO(s7 m, Object v) { }
    public static int OooO00o(s7 m) { return m.bits; }
    public static void OooO0o0(s7 m, int bits) { m.bits = bits; }
    public static void OooO0OO(s7 m, long v) { }
    public static void OooO0Oo(s7 m, long v) { }
    public static void OooO0oo(s7 m, int v) { }
    public static void OooO0o(s7 m, int v) { }
    public static void OooOO0(s7 m, int v) { }
    public static void OooOO0O(s7 m, Object v) { }
    public static void OooOO0o(s7 m, long v) { }
    public void c(String v) { }
    public void d(String v) { }
    public void e(String v) { }
    public void f(String v) { }
    public void g(String v) { }
    public void a(Object entry) { }

    public static s7 OooOOO0() { return new s7(); }
}
