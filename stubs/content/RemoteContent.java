/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package content;

public class RemoteContent {
    public static class PlaybackState {
        public static final PlaybackState IDLE = new PlaybackState();
        public static final PlaybackState PLAYING = new PlaybackState();
        public static final PlaybackState PAUSE = new PlaybackState();

        public PlaybackState(Object... args) { }
    }
    public Object playbackState;
}
