package app.callbacks

import app.cast.controller.CastController
import cast.player.PlaybackState

/**
 * A cast screen's volume bar (type 1: the IPTV player's): a finished drag sets the cast session's
 * volume.
 */
class CastVolumeCallbacks(val type: Int, val owner: Any, val state: PlaybackState<*>) : (Double, Boolean) -> Unit {
    override fun invoke(volume: Double, done: Boolean) {
        if (done) {
            CastController.getPlayer().setVolume(volume)
        }
    }
}
