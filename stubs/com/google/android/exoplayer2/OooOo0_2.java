/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package com.google.android.exoplayer2;

public class OooOo0_2 {
    public interface OooO0OO_2 {
        default void onPlayerError(PlaybackException error) { }
    }
}
