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

    public static class Sink {
        public void a(Object report) { }
    }
}
