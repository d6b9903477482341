/*
 * Handles the result of a pause request. On success it marks the session's state as PAUSE and
 * sends a PLAY_PAUSED event, all while holding the tracker's lock so no other code locking the
 * tracker runs in between. A failed result changes nothing and sends no event.
 */
package app.cast.media

import app.cast.controller.PlaybackTracker
import cast.player.PlaybackState
import cast.player.PlayerEvent
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

class PlayPauseResultCallback<R : Result>(val sessionId: String) : ResultCallback<R> {
    override fun onResult(result: R) {
        val mediaChannelResult = result as RemoteMediaClient.MediaChannelResult
        CastManager.playStateListener
        val isSuccess = mediaChannelResult.status == Status.RESULT_SUCCESS
        val tracker = PlaybackTracker.playStateListener
        synchronized(tracker) {
            if (isSuccess) {
                // An unknown session id leaves no state to change, but the event is still sent,
                // with a null state.
                val state = tracker.sessions[sessionId]
                if (state != null) {
                    state.setState(PlaybackState.Status.PAUSE)
                }
                tracker.notifyEvent(PlayerEvent.EventType.PLAY_PAUSED, state)
            }
        }
    }
}
