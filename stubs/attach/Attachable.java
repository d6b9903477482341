/* Stand-in for an internal of a library the app had shrunk into its code (media/Compose internals); it lets the program compile and does nothing of its own. */
package attach;

public interface Attachable {
    interface Listener {
        void onAttached(Attachable target);
    }

    interface Binder {
        void attachListener(Listener listener, Attachable target);
    }
}
