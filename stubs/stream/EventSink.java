/* Stand-in for an internal of a library the app had shrunk into its code (Compose/coroutines/Rx internals); it lets the program compile and does nothing of its own. */
package stream;

public interface EventSink {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
