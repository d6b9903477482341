/*
 * Runs one playback command, chosen by type: 0 plays through the active launch session's media
 * control, 1 pauses the Cast session's remote media client, and any other value inserts sessionId
 * into the channel data table.
 */
package app.cast2

import app.cast.media.CastManager
import app.cast.media.CastSessionInfo
import app.cast.media.PlayPauseResultCallback
import com.dalvevan.chromecast.iptv.db.ChannelDataDao

class CastAction(val sessionId: String, val type: Int) : Runnable {

    override fun run() {
        if (type == 0) {
            val session = CastSessionManager.activeSession
            val mediaControl = session?.mediaControl
            // Each step is null-safe, so with no active session or media control the play request
            // is dropped and no result is routed.
            mediaControl?.play(ServiceResponseRouter(0, sessionId))
        } else if (type == 1) {
            (CastManager.device as CastSessionInfo?)?.castSession?.remoteMediaClient?.pause()
                ?.setResultCallback(PlayPauseResultCallback(sessionId))
        } else {
            ChannelDataDao.db.channelDataDao().insertAll(arrayListOf(sessionId))
        }
    }

}
