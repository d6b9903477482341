/* Stand-in for the merged coroutine block handed to the home's ad load (app/core/EventRunnable case 13); the ad stand-in never runs it. */
package jobs;

public final class SuspendTask {
    public SuspendTask(int kind, Object target, Object continuation) { }
}
