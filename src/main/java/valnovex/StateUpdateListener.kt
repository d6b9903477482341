/*
 * Reports a seek outcome for a session to the shared playback tracker. Both success and error pass
 * the requested position, with a true or false flag.
 */
package valnovex

import app.cast.controller.PlaybackTracker
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

internal class StateUpdateListener(
    private val sessionId: String,
    private val position: Long,
) : ResponseListener<Any?> {

    override fun onSuccess(response: Any?) {
        val tracker = CastMediaSession.playStateListener as PlaybackTracker
        tracker.onSeek(sessionId, position, true)
    }

    override fun onError(error: ServiceCommandError?) {
        val tracker = CastMediaSession.playStateListener as PlaybackTracker
        tracker.onSeek(sessionId, position, false)
    }
}
