/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged runnables app/core/TaskRunnable and TaskRunnable3 that no job uses; it lets the program compile and does nothing. */
package refcount;

/** A count of pending releases and the listener told when it reaches zero. */
public class ReleaseCounter {
    public int count;
    public Listener listener;

    public interface Listener {
        void onReleased();
    }
}
