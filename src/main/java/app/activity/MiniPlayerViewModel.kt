/*
 * Backs the mini player bar with three state flows fed by a listener on the cast player: whether
 * casting runs, which media item plays, and that item's state, progress, duration and receiver
 * label. That listener and a device-registry listener are added in init and removed in onCleared,
 * so both live as long as the view model. stopPlay clears the playing flag at once and stops the
 * cast media after a short wait. The companion's openFullPlayer picks the full-screen player
 * activity for the session's media type and logs an analytics event for most types.
 */
package app.activity

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import app.core.CastManager
import app.eventlog.EventLogger
import app.ui.compose2.MiniPlayerData
import app.ui6.MainThread
import cast.player.CastPlayer
import cast.player.PlaybackState
import cast.player.PlayerEvent
import com.dalvevan.chromecast.cast.drive.DriveVideoItem
import com.dalvevan.chromecast.iptv.bean.IptvItem
import com.dalvevan.chromecast.iptv.page.IPTVPlayerActivity
import com.dalvevan.chromecast.ui.ImagePlayActivity
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import com.dalvevan.chromecast.ui.WebPlayActivity
import devicelist.DeviceItem
import devicelist.DeviceRegistry
import devicestate.DeviceStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import remote.common.media.MediaItem
import remote.common.media.local.audio.AudioItem
import remote.common.media.local.image.ImageItem
import remote.common.media.local.video.VideoItem
import remote.common.media.web.WebsiteMediaItem
import remote.market.analytics.AnalyticsManager

class MiniPlayerViewModel : ViewModel() {
    /**
     * True after a USER_STARTED event and false after USER_STOPPED; stopPlay also sets it false
     * before the stop reaches the receiver.
     */
    private val _playingLiveData = MutableStateFlow(false)
    val playingLive = _playingLiveData.asStateFlow()
    private val _currentItemLiveData = MutableStateFlow<MediaItem?>(null)
    val currentItemLive = _currentItemLiveData.asStateFlow()
    /**
     * Duration starts at 1, not 0, matching the 1L fallbacks the listener uses when no length is
     * known.
     */
    private val _playbackStateLiveData = MutableStateFlow(MiniPlayerData(PlaybackState.Status.IDLE, 0L, 1L, ""))
    val playbackStateLive = _playbackStateLiveData.asStateFlow()
    /**
     * Kept so onCleared can remove the same listener instance that init added.
     */
    private lateinit var playerListener: CastPlayer.StateListener<SessionInfo>
    private lateinit var deviceListener: DeviceRegistry.DeviceEventAdapter
    init {
        CastController.player.addListener(object : CastPlayer.StateListener<SessionInfo> {
            override fun onStateChanged(e: PlayerEvent<SessionInfo>) {
                // Events whose item source is "mirror" are dropped entirely, so screen mirroring
                // never changes these flows.
                if (e.playback?.mediaItem?.source == "mirror") return
                when (e.type) {
                    PlayerEvent.EventType.USER_STARTED -> {
                        _playingLiveData.value = true
                    }

                    PlayerEvent.EventType.USER_STOPPED -> {
                        _playingLiveData.value = false
                    }
                    else -> {
                        val mediaItem = e.playback?.mediaItem
                        // The item's own duration is used when positive. IPTV items and unknown
                        // types give 1, and a value of 0 or less falls back to the playback's
                        // duration, then to 1. For example, a VideoItem with duration 0 and a
                        // playback duration of 90000 yields 90000, while an IptvItem yields 1
                        // because 1 is already positive.
                        val duration = when (mediaItem) {
                            is VideoItem -> mediaItem.duration
                            is AudioItem -> mediaItem.duration
                            is IptvItem -> 1L
                            is WebsiteMediaItem -> mediaItem.duration
                            is DriveVideoItem -> mediaItem.duration
                            else -> 1L
                        }.takeIf { it > 0 } ?: (e.playback?.duration ?: 1L)
                        // A null playback sets the item to null and the state to IDLE, progress 0,
                        // duration 1 and label "Unknown".
                        _currentItemLiveData.value = mediaItem
                        _playbackStateLiveData.value = MiniPlayerData(
                            state = e.playback?.state ?: PlaybackState.Status.IDLE,
                            progress = e.playback?.progress ?: 0L,
                            duration = duration,
                            friendlyName = e.playback?.session?.label ?: "Unknown",
                        )
                    }
                }
            }
        }.also { playerListener = it })
        // Records each reported device status in lastStatus, writing it on the main thread.
        DeviceRegistry.addListener(object : DeviceRegistry.DeviceEventAdapter() {
            var lastStatus: DeviceStatus? = null

            override fun onDeviceStateChanged(
                deviceItem: DeviceItem, status: DeviceStatus
            ) {
                MainThread.runOnMainThread {
                    lastStatus = status
                }
            }
        }.also { deviceListener = it })
    }

    /**
     * Both listeners are removed before super so the registry and player stop calling into a
     * cleared view model.
     */
    override fun onCleared() {
        CastController.player.removeListener(playerListener)
        DeviceRegistry.removeListener(deviceListener)
        super.onCleared()
    }

    /**
     * The flag drops at once so collectors see the stop immediately. The stop itself runs 500 ms
     * later in viewModelScope and is cancelled if the view model is cleared first. Discovery is
     * re-enabled afterwards even when no item is current.
     */
    fun stopPlay() {
        _playingLiveData.value = false
        viewModelScope.launch {
            delay(500)
            CastController.player.currentMediaItem?.let { CastManager.stopCurrentMedia(it) }
            CastController.enableDiscovery()
        }

    }

    companion object {
        @JvmStatic
        fun openFullPlayer(context: Context) {
            // Nothing opens when there is no session or the session has no item, and item types
            // not matched below open nothing either.
            val session = CastController.player.currentSession ?: return
            val currentMediaItem = session.mediaItem ?: return
            if (currentMediaItem is ImageItem) {
                val analyticsData = Bundle()
                AnalyticsManager.logEvent("cast_photo_player_zoom_in", analyticsData)
                EventLogger.instance.logEvent(analyticsData, "cast_photo_player_zoom_in")
                ImagePlayActivity.Launcher2.start(context)
            } else if (currentMediaItem is VideoItem) {
                val analyticsData = Bundle()
                AnalyticsManager.logEvent("cast_video_player_zoom_in", analyticsData)
                EventLogger.instance.logEvent(analyticsData, "cast_video_player_zoom_in")
                // The video branch passes true and the audio branch passes false to the same
                // launcher.
                VideoAudioPlayActivity.Util2.start(context, true)
            } else if (currentMediaItem is AudioItem) {
                val analyticsData = Bundle()
                AnalyticsManager.logEvent("cast_music_player_zoom_in", analyticsData)
                EventLogger.instance.logEvent(analyticsData, "cast_music_player_zoom_in")
                VideoAudioPlayActivity.Util2.start(context, false)
            } else if (currentMediaItem is IptvItem) {
                // Here the activity starts before the event is logged, the reverse of the order in
                // the other branches.
                run {
                    IPTVPlayerActivity.start(context)
                    val analyticsData = Bundle()
                    AnalyticsManager.logEvent("cast_IPTV_player_zoom_in", analyticsData)
                    EventLogger.instance.logEvent(
                        analyticsData, "cast_IPTV_player_zoom_in"
                    )
                }
            } else if (currentMediaItem is WebsiteMediaItem) {
                // The play type decides both the launch mode and the logging: only type 1 logs
                // cast_url_player_zoom_in, but every type starts WebPlayActivity.
                val playType = WebPlayActivity.Launcher.getItemPlayType(currentMediaItem)
                if (playType == 1) {
                    val analyticsData = Bundle()
                    AnalyticsManager.logEvent(
                        "cast_url_player_zoom_in", analyticsData
                    )
                    EventLogger.instance.logEvent(analyticsData, "cast_url_player_zoom_in")
                }
                WebPlayActivity.Launcher.startWithType(context, playType)
            }
        }
    }
}
