/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package com.google.android.exoplayer2;

public class OooOo0_2 {
    public interface OooO0OO_2 {
        default void onPlaybackStateChanged(int state) { }
        default void onMediaMetadataChanged(Object metadata) { }
        default void onPlayerStateChanged(boolean playWhenReady, int state) { }
        default void onCues(@androidx.annotation.Nullable Object cues) { }
        default void onEvents(Object player, Object events) { }
        default void onPlayerError(PlaybackException error) { }
    }

    public static class OooO0O0_2 {
        public OooO0O0_2(Object flags) { }
    }
}
