/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package dramerex;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class qm1 {
    public Context a;
    public boolean e;
    public double i;
    public String j;
    public Object k;
    public Object l;
    public final AtomicBoolean m = new AtomicBoolean();
    public final Object n = new Object();
    public Sink q = new Sink();
    public int g = 100;
    public final Object o = new Object();
    public final java.util.List<pm1> r = new java.util.ArrayList<>();
    public boolean s;

    public void a(s7 batch) { }

    public static class Sink {
        public final Copier a = new Copier();
        public cu0 b = new cu0();

        public void a(Object report) { }
    }

    public static class Copier {
        public Object a(int kind, Object arg) { return new au0(); }
    }

    public void a(int code, long value, Object extra, Throwable error) { }
}
