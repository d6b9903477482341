/* Stand-in for an internal of a library the app had shrunk into its code (kotlinx.coroutines' event loop and its task queue), named by app/coroutines/IndexedHandle, which no job uses; it does nothing. */
package app.core;

public class EventLoop {
    public static class TaskQueue {
    }
}
