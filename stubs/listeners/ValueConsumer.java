/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package listeners;

public interface ValueConsumer {
    void accept(Object o);
}
