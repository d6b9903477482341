// Stand-in for the cast chain's playback session (CastManager, driven by DeviceControlManager, both out of the build this session): no session is ever started, so nothing plays and the mini player stays hidden; its commands find no session to act on.
package cast

import callback.SessionListener
import cast.player.PlaybackState
import remote.common.media.MediaItem

object SessionHolder {
    val manager = SessionManager()
}

/** What a session plays on (the TV's link); no session here. */
class MediaSession

class SessionManager {
    val isActive: Boolean get() = false

    fun currentState(): PlaybackState<MediaSession>? = null

    fun currentItem(): MediaItem? = null

    fun current(): MediaItem? = currentItem()

    fun addListener(listener: SessionListener) {}

    fun removeListener(listener: SessionListener) {}

    fun play(item: MediaItem) {}

    fun pause() {}

    fun resume() {}

    fun stop(notify: Boolean) {}
}
