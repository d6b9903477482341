/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package dramerex;

public class au0 {
    public Object b = new s7();

    public au0() {
    }

    public au0(Object b) {
        this.b = b;
    }

    public void b() {
    }

    public Object a() {
        return b;
    }

    public static void a(Object values, Object target) {
    }
}
