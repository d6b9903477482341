// Stand-in for the cast chain's stop listeners: nobody listens, so a stop tells no one.
package playback

import remote.common.media.MediaItem

object PlaybackStopper {
    fun onStopped(item: MediaItem) {}
}
