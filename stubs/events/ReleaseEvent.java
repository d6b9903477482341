/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package events;

public class ReleaseEvent {
    public final Object eventTime;

    public ReleaseEvent(Object eventTime) {
        this.eventTime = eventTime;
    }
}
