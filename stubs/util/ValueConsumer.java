/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package util;

public interface ValueConsumer<T> {
    void accept(T t);
}
