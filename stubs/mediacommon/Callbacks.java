/* Stand-in for an internal of a library the app had shrunk into its code (media/Compose internals); it lets the program compile and does nothing of its own. */
package mediacommon;

public interface Callbacks {
    interface Sink {
        void accept(Object o);
    }
}
