/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package jobs;

/** The thread's event loop (kotlinx.coroutines internals): no queued unconfined events. */
public final class EventLoops {
    public static EventLoop current() { return new EventLoop(); }

    public static class EventLoop {
        public java.util.ArrayDeque<Runnable> unconfinedQueue;
        public long useCount;

        public void dispatchUnconfined(Runnable task) { }

        public void incrementUseCount(boolean unconfined) { }

        public void decrementUseCount(boolean unconfined) { }

        public boolean processUnconfinedEvent() { return false; }
    }
}
