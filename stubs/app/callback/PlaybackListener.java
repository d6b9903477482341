/* Stand-in for an internal of a library the app had shrunk into its code (ExoPlayer/media3 analytics listeners); it lets the program compile and does nothing of its own. */
package app.callback;

public interface PlaybackListener {
    class Registration {
    }

    class Dispatcher {
    }
}
