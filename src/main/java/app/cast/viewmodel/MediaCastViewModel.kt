/*
 * Bridges the shared cast player and the ad manager to LiveData for a media cast screen, and
 * starts casting of local video or audio items. The listeners registered in init forward player
 * events into playStateLiveData. A user stop after the player has stopped posts clearTrigger
 * instead. Each ads state change posts stopTrigger. onCleared removes both listeners so the shared
 * player and AdManager no longer call into a cleared instance. castMediaItem checks the
 * connection, logs a switch event with duration and file format, bumps CastManager.addCount and
 * hands the item to CastController.
 */
package app.cast.viewmodel

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads2.AdManager
import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import androidx.activity.ComponentActivity
import app.eventlog.EventLogger
import app.util.KLog
import app.cast.media.CastManager
import util.postTimestamp
import cast.player.CastPlayer
import cast.player.PlaybackState
import cast.player.PlayerEvent
import com.dalvevan.chromecast.ui.ConnectActivity
import devicelist.CastDeviceType
import devicelist.DeviceRegistry
import java.util.Locale
import remote.common.media.local.LocalMediaItem
import remote.common.media.local.audio.AudioItem
import remote.common.media.local.video.VideoItem
import remote.market.analytics.AnalyticsManager

class MediaCastViewModel : ViewModel() {
    /**
     * Posted when playback is stopped by the user while the player is no longer started.
     */
    val clearTrigger = MutableLiveData<Long>()
    val playStateLiveData = MutableLiveData<PlayerEvent<SessionInfo>>()
    val playStateObserver = object : CastPlayer.StateListener<SessionInfo> {
        override fun onStateChanged(playerEvent: PlayerEvent<SessionInfo>) {
            // A user stop while the player reports it is not started goes only to clearTrigger and
            // is not forwarded. Every other event, including a user stop while the player is still
            // started, reaches playStateLiveData.
            if (playerEvent.type == PlayerEvent.EventType.USER_STOPPED) {
                if (!CastController.getPlayer().started) {
                    postTimestamp(clearTrigger)
                    return
                }
            }
            // postValue can be called from any thread, so delivery does not depend on which thread
            // the player calls back on.
            playStateLiveData.postValue(playerEvent)
        }
    }

    val stopTrigger = MutableLiveData<Long>()
    val stopListener = object : AdManager.Listener {
        override fun onAdsStateChanged() {
            postTimestamp(stopTrigger)
        }
    }

    init {
        CastController.getPlayer().addListener(playStateObserver)
        AdManager.addListener(stopListener)
    }

    /**
     * Not cached: each read asks the player again, so it follows session changes without extra
     * bookkeeping.
     */
    val playState: PlaybackState<SessionInfo>?
        get() = CastController.getPlayer().getCurrentSession()

    /** Seeks the session being cast to [ms]. */
    fun setPlaybackTime(ms: Long) = CastController.getPlayer().seek(ms)

    /** The mirror's sound choice, kept for the next mirroring. */
    fun mirror(withSound: Boolean) = MirrorViewModel.setMirrorSound(withSound)

    override fun onCleared() {
        CastController.getPlayer().removeListener(playStateObserver)
        AdManager.removeListener(stopListener)
    }

    companion object {
        /**
         * Returns false only when a ComponentActivity is sent to the connect screen. Other
         * activities cast without a connection check.
         */
        fun castMediaItem(activity: Activity, mediaItem: LocalMediaItem): Boolean {
            if (activity is ComponentActivity) {
                if (!DeviceRegistry.isConnected()) {
                    ConnectActivity.start(activity, CastDeviceType.CAST)
                    return false
                }
            }
            val isVideo = mediaItem is VideoItem
            val eventName = if (isVideo) "cast_video_switch" else "cast_music_switch"
            // Any item that is neither VideoItem nor AudioItem throws ClassCastException here, so
            // callers must pass one of these two kinds.
            val duration = if (mediaItem is VideoItem) mediaItem.duration else  (mediaItem as AudioItem).duration
            // The duration is divided by 1000 (125400 logs as 125) and goes under the
            // video_duration key for both kinds. cast_format is the text after the last dot,
            // uppercased with Locale.ROOT, so a.mp4 gives MP4 in any device locale. A path without
            // a dot yields the whole path uppercased.
            val bundle = bundleOf(
                "video_duration" to duration/1000,
                "cast_format" to  mediaItem.localPath.substringAfterLast(".").uppercase(Locale.ROOT),
            )
            KLog.d("eventName:$eventName---bundle:$bundle")
            AnalyticsManager.logEvent(eventName, bundle)
            EventLogger.log(bundle, eventName)
            // The count is bumped before castMedia, so it counts cast requests rather than
            // successful casts.
            CastManager.addCount += 1
            KLog.d("addCount count=${CastManager.addCount}")
            CastController.castMedia(mediaItem, false)
            return true
        }
    }
}
