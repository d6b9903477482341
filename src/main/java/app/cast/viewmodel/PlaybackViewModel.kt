/*
 * Relays cast player events and ad state changes to LiveData for the UI. Both listeners are
 * attached in init and detached in onCleared. A user stop before the player has started is not
 * forwarded; elapsedTime is instead passed to postTimestamp, while ad changes pass positionLive to
 * it. playState and currentMedia query the player each time they are read.
 */
package app.cast.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads2.AdManager
import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import util.postTimestamp
import cast.player.CastPlayer
import cast.player.PlaybackState
import cast.player.PlayerEvent
import remote.common.media.MediaItem

class PlaybackViewModel : ViewModel() {
    val playStateLive: MutableLiveData<PlayerEvent<SessionInfo>> =
        MutableLiveData<PlayerEvent<SessionInfo>>()
    private val playStateListener = PlayStateListener()
    val positionLive: MutableLiveData<Long> = MutableLiveData<Long>()
    private val idleCallback = PositionResetter()
    val elapsedTime: MutableLiveData<Long> = MutableLiveData<Long>()

    init {
        CastController.getPlayer().addListener(playStateListener)
        AdManager.addListener(idleCallback)
    }

    public override fun onCleared() {
        CastController.getPlayer().removeListener(playStateListener)
        AdManager.removeListener(idleCallback)
    }

    private inner class PlayStateListener : CastPlayer.StateListener<SessionInfo> {
        override fun onStateChanged(event: PlayerEvent<SessionInfo>) {
            // This stop event never reaches playStateLive, so observers see no state change for
            // it.
            if (event.type == PlayerEvent.EventType.USER_STOPPED && !CastController.getPlayer().started) {
                postTimestamp(elapsedTime)
                return
            }
            playStateLive.postValue(event)
        }
    }

    private inner class PositionResetter : AdManager.Listener {
        override fun onAdsStateChanged() {
            postTimestamp(positionLive)
        }
    }

    /**
     * Nothing is cached; this can be null when the player has no session.
     */
    val playState: PlaybackState<SessionInfo>?
        get() = CastController.getPlayer().getCurrentSession()

    val currentMedia: MediaItem?
        get() = CastController.getPlayer().getCurrentMediaItem()
}
