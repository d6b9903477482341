package app.converters

import app.airplay.CastSessionManager
import app.airplay.PlayStateWatcher
import com.connectsdk.service.capability.MediaControl

/**
 * The Roku receiver's answer to CastSessionManager's connect (kind 6, with the mirror's playlist
 * URL): reached, the play state is watched (PlayStateWatcher tells of mirroring); not reached,
 * the session ends.
 */
class MultiTaskDispatcher(val kind: Int, val url: String, val control: MediaControl?) : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        if (!connected) return CastSessionManager.resetSession()
        control?.subscribePlayState(PlayStateWatcher(control))
    }
}
