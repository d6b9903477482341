/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package playerutil;

public interface PlayerListenerList {
    interface Event<T> {
        void invoke(T t);
    }
}
