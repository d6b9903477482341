/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

public class vi3 {
    public void b(yk0 eventId) {
    }

    public void a(yk0 eventId, com.google.common.util.concurrent.ListenableFuture future) {
    }

    public Object a;

    public Object b;

    public void a(yk0 eventId, Runnable task) {
    }
}
