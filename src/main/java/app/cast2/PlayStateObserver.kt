/*
 * Turns play-state updates from the receiver's media control into playStateListener calls for one
 * session and media item. Finished and Unknown stop progress polling and return early. Every other
 * state falls through to a single status report.
 */
package app.cast2

import cast.player.PlaybackState.Status as PlaybackState
import com.connectsdk.service.capability.MediaControl.PlayStateListener
import com.connectsdk.service.capability.MediaControl.PlayStateStatus
import com.connectsdk.service.command.ServiceCommandError
import remote.common.media.MediaItem
import remote.common.media.web.WebsiteMediaItem

class PlayStateObserver(val sessionId: String, val mediaItem: MediaItem) : PlayStateListener {

    /**
     * A subscription error is reported like a failed start.
     */
    override fun onError(error: ServiceCommandError?) {
        CastSessionManager.playStateListener.onPlayStarted(sessionId, mediaItem, false)
    }

    override fun onSuccess(`object`: PlayStateStatus?) {
        val state = `object`
        when (state) {
            // Finished reports a stopped play and Unknown is reported like a failed start; in
            // either case no onPlayStatus follows.
            PlayStateStatus.Finished, PlayStateStatus.Unknown -> {
                CastSessionManager.progressTicker?.cancel()
                CastSessionManager.progressTicker = null
                if (state == PlayStateStatus.Unknown) {
                    CastSessionManager.playStateListener.onPlayStarted(sessionId, mediaItem, false)
                } else {
                    CastSessionManager.playStateListener.onPlayStopped(sessionId, true)
                }
                return
            }
            PlayStateStatus.Playing -> {
                CastSessionManager.playStateListener.onPlayStarted(sessionId, mediaItem, true)
                // Websites may not report a duration up front, so ask the receiver for it
                if (mediaItem is WebsiteMediaItem && 0L == mediaItem.durationMs) {
                    CastSessionManager.activeSession?.mediaControl?.getDuration(MediaDurationListener(mediaItem))
                }
            }
            else -> {}
        }
        // Playing, Paused and Buffering map directly; null and every other state report IDLE.
        CastSessionManager.playStateListener.onPlayStatus(
            sessionId, when (state) {
                PlayStateStatus.Playing -> PlaybackState.PLAYING
                PlayStateStatus.Paused -> PlaybackState.PAUSE
                PlayStateStatus.Buffering -> PlaybackState.BUFFERING
                else -> PlaybackState.IDLE
            }
        )
    }

}
