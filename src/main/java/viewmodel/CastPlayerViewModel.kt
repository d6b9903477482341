/*
 * Connects the shared cast player to a player screen. A listener is added when the view model is
 * built and removed in onCleared. It turns each player event into LiveData posts. The command
 * methods read the player's current session and call the player directly. volumeBeforeMute is the
 * only state the view model keeps itself, and it carries the level from a mute to the next unmute.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import cast.player.CastPlayer
import cast.player.PlaybackState
import cast.player.PlayerEvent
import remote.common.media.MediaItem
import volume.VolumeState

/**
 * The web and cloud video player's view model: the cast player's session and its updates, and the
 * player's commands (play/pause, 10 s steps, seek, volume, mute, stop).
 */
class CastPlayerViewModel : ViewModel() {
    /**
     * A getter, not a stored value, so each use reads CastController.castController anew.
     */
    private val player get() = CastController.castController

    val playbackUpdates = MutableLiveData<PlayerEvent<SessionInfo>>()
    val volumeState = MutableLiveData<VolumeState>()

    /** The cast playlist, again each time an item starts loading. */
    val playlistLiveData = MutableLiveData<List<MediaItem>>()

    /** True once casting stopped: the player screen closes. */
    val finishEvent = MutableLiveData<Boolean>()

    private var volumeBeforeMute = 1.0

    /**
     * Every event first reaches playbackUpdates, then the type-specific posts follow. postValue
     * lets the listener run off the main thread.
     */
    private val playerListener = object : CastPlayer.StateListener<SessionInfo> {
        override fun onStateChanged(event: PlayerEvent<SessionInfo>) {
            playbackUpdates.postValue(event)
            when (event.type) {
                // A missing session counts as volume 1.0 and shows sound on; only a volume of 0 or
                // below shows the mute icon.
                PlayerEvent.EventType.PLAY_VOLUME -> volumeState.postValue(
                    if ((event.state?.volume ?: 1.0) <= 0.0) VolumeState.VOLUME_ABLE_MUTE else VolumeState.VOLUME_ABLE_OK
                )
                PlayerEvent.EventType.USER_STOPPED, PlayerEvent.EventType.PLAY_STOPPED -> finishEvent.postValue(true)
                // toList posts a new list, so later changes to the player's playlist don't change
                // what observers already hold.
                PlayerEvent.EventType.PLAY_LOADING -> playlistLiveData.postValue(player.playlist.toList())
                else -> {}
            }
        }
    }

    init {
        player.addListener(playerListener)
    }

    fun currentItem(): MediaItem? = player.getCurrentMediaItem()

    fun currentPlayback(): PlaybackState<SessionInfo>? = player.getCurrentSession()

    fun togglePlayPause() {
        // Any state other than PLAYING, including no session at all, sends play.
        if (currentPlayback()?.state == PlaybackState.Status.PLAYING) player.pause() else player.play()
    }

    fun seekBackward10s() = seekBy(-10_000L)

    fun seekForward10s() = seekBy(10_000L)

    private fun seekBy(deltaMs: Long) {
        val playback = currentPlayback() ?: return
        // An unknown duration (0 or less) leaves only the lower bound. At position 5 000 ms, a 10
        // s step back gives −5 000, which is clamped to 0. At 95 000 ms in a 100 000 ms video, a
        // step forward clamps to 100 000.
        val end = if (playback.duration > 0) playback.duration else Long.MAX_VALUE
        player.seek((playback.position + deltaMs).coerceIn(0L, end))
    }

    /** Seeks to [ms] into the video. */
    fun setPlaybackTime(ms: Long) = player.seek(ms)

    fun setVolume(volume: Double) = player.setVolume(volume)

    fun toggleMute() {
        val playback = currentPlayback() ?: return
        // A volume above 0 is saved and then set to 0. At 0 the saved level comes back, which is
        // 1.0 if nothing was muted yet.
        if (playback.volume > 0.0) {
            volumeBeforeMute = playback.volume
            player.setVolume(0.0)
        } else {
            player.setVolume(volumeBeforeMute)
        }
    }

    fun stopCasting() {
        player.stop(true)
        // Set with value, not postValue, so this must run on the main thread. A USER_STOPPED or
        // PLAY_STOPPED event from the player would post true a second time.
        finishEvent.value = true
    }

    override fun onCleared() {
        // Without this the shared player would keep calling into a cleared view model.
        player.removeListener(playerListener)
    }
}
