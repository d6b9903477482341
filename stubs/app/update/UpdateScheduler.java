/* Stand-in for an internal of a library the app had shrunk into its code (Compose), named by a branch of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.update;

public class UpdateScheduler {
    public Object target;
    public int pendingFlags;

    public void flush() {}

    public static class ScheduledUpdate {
        public final UpdateScheduler owner = new UpdateScheduler();
    }
}
