/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package dramerex;

public class em1 {
    private int bits;

    public static au0 o() { return new au0(new em1()); }
    public static int OooO00o(em1 m) { return m.bits; }
    public static void OooO0O0(em1 m, int bits) { m.bits = bits; }
    public static void OooO0OO(em1 m, long v) { }
    public static void OooO0Oo(em1 m, long v) { }
    public static void OooO0o0(em1 m, long v) { }
    public static void OooO0o(em1 m, int v) { }
    public void b(String v) { }
    public void c(String v) { }
    public void d(String v) { }

    public static em1 OooO0oO() { return new em1(); }
}
