package localcast

import app.cast.controller.CastMediaUrlProvider
import app.cast.controller.SessionInfo
import cast.player.PlaybackState
import remote.common.media.MediaItem

/**
 * Commands for a LocalSessionInfo session. The phone plays the item itself, so there is no
 * receiver to wait for: each command is reported to the tracker as done.
 */
object LocalMediaSession : CastMediaUrlProvider<String, SessionInfo>() {

    override fun load(session: String, mediaItem: MediaItem) {
        playStateListener.onPlayLoading(session, mediaItem)
        playStateListener.onPlayStarted(session, mediaItem, true)
    }

    override fun play(session: String) {
        playStateListener.onPlayResumed(session, true)
    }

    override fun pause(session: String) {
        playStateListener.onPlayStatus(session, PlaybackState.Status.PAUSE)
    }

    override fun stop(session: String) {
        playStateListener.onPlayStopped(session, true)
    }

    override fun seek(position: Long, session: Any?) {
        playStateListener.onSeek(session as String, position, true)
    }

    override fun setVolume(session: String, volume: Double) {
        playStateListener.onVolumeUpdate(session, volume, true)
    }
}
