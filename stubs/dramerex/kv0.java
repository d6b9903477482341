/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads); it lets the program compile and does nothing of its own. */
package dramerex;

public class kv0 {
    public void s(Object v) {
    }

    public void c(Object v) {
    }

    public void r(Object v) {
    }

    public void l(Object v) {
    }

    public void m(Object v) {
    }

    public void n(Object v) {
    }

    public void h(Object v) {
    }

    public void b(Object v) {
    }

    public static void OooOOo(kv0 message, Object v) {
    }

    public static void OooOOOO(kv0 message, int number) {
    }
}
