/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package playback;

public class Playback {
    public interface Listener {
        default void onTracksChanged(Object tracks) { }
        default void onEvents(Object player, Events events) { }
        default void onCues(@androidx.annotation.Nullable Object cues) { }
        default void onRepeatModeChanged(int repeatMode) { }
    }

    public static class Events {
        public Events(EventFlags flags) { }
    }

    public static class Commands {
    }
}
