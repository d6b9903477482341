/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package playerstate;

import androidx.media3.session.legacy.PlaybackStateCompat;

public interface PlaybackStateSource {
    PlaybackStateCompat createPlaybackState();
}
