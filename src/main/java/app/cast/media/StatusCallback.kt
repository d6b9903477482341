/*
 * On each status update for its session, checks whether the receiver reports player state 1, which
 * playerStateOf reports as IDLE. If so, it releases and clears CastManager's current provider and
 * tells the PlaybackTracker that playback stopped; other states do nothing.
 */
package app.cast.media

import app.cast.controller.PlaybackTracker
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient

class StatusCallback(private val session: CastSession) : RemoteMediaClient.Callback() {
    override fun onStatusUpdated() {
        val client = session.remoteMediaClient
        if (client != null && client.playerState == 1) {
            val current = CastManager.currentListener
            current?.release()
            CastManager.currentListener = null
            val mgr = CastManager
            val sessionId = (mgr.device as CastSessionInfo?)?.sessionId ?: ""
            (mgr.playStateListener as PlaybackTracker).onPlayStopped(sessionId, true)
        }
    }
}
