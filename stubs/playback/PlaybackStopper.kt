// Stand-in for the cast chain's stop listeners (out of the build with CastManager this session): nobody listens, so a stop tells no one.
package playback

import remote.common.media.MediaItem

object PlaybackStopper {
    fun onStopped(item: MediaItem) {}
}
