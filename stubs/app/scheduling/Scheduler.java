/* Stand-in for an internal of a library the app had shrunk into its code (a scheduler and its worker), named by app/coroutines/GrowableArray, which no job uses; it does nothing. */
package app.scheduling;

public abstract class Scheduler {
    public abstract static class Worker {
    }
}
