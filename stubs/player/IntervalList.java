/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package player;

public class IntervalList {

    public static class Queue { public void drain() { } }
    public final Queue queue = new Queue();
    public int currentRequest() { return 0; }
    public void dispatch(int request, int flags, Object callback) { }
}
