/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package dispatch;

/** A dispatched continuation task (kotlinx.coroutines internals). */
public class DispatchedTask implements Runnable {
    public Dispatcher dispatcher = new Dispatcher();
    public Object state;
    public int resumeMode;

    @Override
    public void run() { }

    public void handleFatalException(Throwable e) { }

    /** A coroutine dispatcher: yields do nothing. */
    public static class Dispatcher {
        public void dispatchYield(kotlin.coroutines.CoroutineContext context, Runnable task) { }
    }
}
