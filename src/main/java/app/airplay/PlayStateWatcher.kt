/*
 * Follows the device's play state once the mirror stream is launched and maps it onto
 * CastSessionManager. The first Playing state, while the stream server is not disconnected,
 * reports mirroring once. Finished stops playback and reports a disconnect. Unknown, or a failed
 * query, resets the session. The watcher unsubscribes itself on Finished and Unknown, but stays
 * subscribed after onError.
 */
package app.airplay

import app.stream.MirrorState
import com.dalvevan.m3u8mirror.M3U8MirrorManager
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError

class PlayStateWatcher(val control: MediaControl) : MediaControl.PlayStateListener {
    override fun onSuccess(status: MediaControl.PlayStateStatus?) {
        when (status) {
            MediaControl.PlayStateStatus.Playing -> {
                if (!CastSessionManager.mirrorStarted) {
                    if (M3U8MirrorManager.status != MirrorState.DISCONNECTED) {
                        CastSessionManager.mirrorStarted = true
                        CastSessionManager.getMirrorStateListener().onMirroring(CastSessionManager.flags as String)
                    }
                }
            }
            MediaControl.PlayStateStatus.Finished -> {
                CastSessionManager.stopPlayback()
                CastSessionManager.getMirrorStateListener().onDisconnected(CastSessionManager.flags as String)
                control.unsubscribePlayState(this)
            }
            MediaControl.PlayStateStatus.Unknown -> {
                CastSessionManager.resetSession()
                control.unsubscribePlayState(this)
            }
            else -> {}
        }
    }

    override fun onError(error: ServiceCommandError) {
        CastSessionManager.resetSession()
    }
}
