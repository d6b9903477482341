/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package dramerex;

public class zm3 {
    public Delayer e = new Delayer();

    public void a() { }

    public static class Delayer {
        public void a(Runnable action, long delayMillis) { }
    }

    public final vi3 d = new vi3();

    public com.google.common.util.concurrent.ListenableFuture c(int attempt) { return null; }

    public app.core.RequestSigner c;

    public boolean f;
    public int g;
    public long h;
}
