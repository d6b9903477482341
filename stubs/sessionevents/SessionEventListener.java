/* Stand-in for an internal of a library the app had shrunk into its code (ExoPlayer/media3 analytics listeners); it lets the program compile and does nothing of its own. */
package sessionevents;

public interface SessionEventListener {
    class EventContext {
    }
}
