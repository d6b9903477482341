/* Stand-in for an internal of a library the app had shrunk into its code (media3's analytics listener), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.analytics;

public interface PlaybackListener {
    interface Event {
    }
}
