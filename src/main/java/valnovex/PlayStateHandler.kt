/*
 * Turns play-state updates for one media item into playback tracker calls. Finished cancels the
 * pending fetch and reports a stop. Unknown reports a start with false. Playing reports a start
 * with true and asks website items for their duration before the status mapping below.
 */
package valnovex

import app.cast.controller.PlaybackTracker
import cast.player.PlaybackState.Status as PlaybackState
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import remote.common.media.MediaItem
import remote.common.media.web.WebsiteMediaItem

class PlayStateHandler(
    private val mediaItem: MediaItem,
    private val session: ConnectSession,
    private val sessionId: String,
) : MediaControl.PlayStateListener {

    override fun onSuccess(playState: MediaControl.PlayStateStatus?) {
        val current = CastMediaSession.currentMediaItem
        // This is an identity check, so a handler left over from an earlier item cannot change the
        // current state.
        if (mediaItem !== current) return
        // A null update keeps the previously stored state.
        CastMediaSession.playState = playState ?: CastMediaSession.playState
        val tracker = CastMediaSession.playStateListener as PlaybackTracker
        val s = sessionId
        if (playState == MediaControl.PlayStateStatus.Finished) {
            session.pendingCommand?.cancel()
            session.pendingCommand = null
            tracker.onPlayStopped(s, true)
            return
        }
        if (playState == MediaControl.PlayStateStatus.Unknown) {
            tracker.onPlayStarted(s, mediaItem, false)
            return
        }
        if (playState == MediaControl.PlayStateStatus.Playing) {
            tracker.onPlayStarted(s, mediaItem, true)
            if (mediaItem is WebsiteMediaItem) {
                session.mediaControl?.mediaControl?.getDuration(DurationUpdateListener(session))
            }
        }
        val playback = when (playState) {
            MediaControl.PlayStateStatus.Buffering -> PlaybackState.BUFFERING
            MediaControl.PlayStateStatus.Playing -> PlaybackState.PLAYING
            MediaControl.PlayStateStatus.Paused -> PlaybackState.PAUSE
            else -> PlaybackState.IDLE
        }
        // IDLE stands for anything other than Buffering, Playing or Paused, such as null, and is
        // never reported.
        if (playback != PlaybackState.IDLE) {
            tracker.onPlayStatus(s, playback)
        }
    }

    override fun onError(error: ServiceCommandError?) {
    }
}
