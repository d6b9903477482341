/*
 * Feeds cast player events to a photo cast screen and casts local images, logging whether each
 * cast image started or failed. init registers a player state listener and an ads listener, and
 * onCleared removes both. castImage records the item it sent to the player in currentItem. The
 * state listener then waits for a PLAY_STARTED, PLAY_ERROR or TRANSCODE_FAILED event whose media
 * id matches that item. It logs a success or failure event with the device type and clears
 * currentItem.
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
import cachecleanup.CacheMediaDataSource
import cast.player.CastPlayer
import cast.player.PlayerEvent
import com.dalvevan.chromecast.ui.ConnectActivity
import devicelist.CastDeviceType
import devicelist.DeviceRegistry
import remote.common.media.local.LocalMediaItem
import remote.market.analytics.AnalyticsManager

class PhotoCastViewModel : ViewModel() {
    /**
     * Posted when playback is stopped by the user while the player is no longer started.
     */
    val clearTrigger = MutableLiveData<Long>()
    val playStateLiveData = MutableLiveData<PlayerEvent<SessionInfo>>()
    val playStateObserver = object : CastPlayer.StateListener<SessionInfo> {
        override fun onStateChanged(playerEvent: PlayerEvent<SessionInfo>) {
            if (playerEvent.type == PlayerEvent.EventType.USER_STOPPED) {
                if (!CastController.getPlayer().started) {
                    postTimestamp(clearTrigger)
                    return
                }
            }
            playStateLiveData.postValue(playerEvent)
            // Only these three event types end an attempt for logging: PLAY_STARTED counts as
            // success, and the other two count as failure.
            if (playerEvent.type == PlayerEvent.EventType.PLAY_STARTED ||
                playerEvent.type == PlayerEvent.EventType.PLAY_ERROR ||
                playerEvent.type == PlayerEvent.EventType.TRANSCODE_FAILED
            ) {
                val item = currentItem
                if (item != null) {
                    val playbackMediaId = playerEvent.state?.mediaItem?.id
                    // Events whose media id differs log nothing and leave currentItem set for a
                    // later matching event.
                    if (playbackMediaId == item.id) {
                        val status = playerEvent.type == PlayerEvent.EventType.PLAY_STARTED
                        val deviceType = DeviceRegistry.getDeviceType(DeviceRegistry.currentDevice())
                        // With no device type nothing is logged, but currentItem is still cleared
                        // below, so each cast logs at most one outcome.
                        deviceType?.let {
                            val eventName = if (status) "click_photo_cast_success" else "click_photo_cast_failed"
                            val bundle = bundleOf("device_type" to deviceType)
                            KLog.d("eventName:$eventName---bundle:$bundle")
                            AnalyticsManager.logEvent(eventName, bundle)
                            EventLogger.log(bundle, eventName)
                        }
                        currentItem = null
                    }
                }
            }
        }
    }
    /**
     * Set by castImage and cleared by the state listener after the first matching outcome. A newer
     * castImage replaces it, so only the latest image is tracked.
     */
    var currentItem: LocalMediaItem? = null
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

    override fun onCleared() {
        CastController.getPlayer().removeListener(playStateObserver)
        AdManager.removeListener(stopListener)
    }

    fun castImage(
        activity: Activity?,
        imageItem: LocalMediaItem,
        delay: Int,
    ): Boolean {
        // Only a ComponentActivity is checked for a connection. With a null or other activity
        // the cast goes ahead unchecked, so false means only a redirect to the connect screen.
        if (activity is ComponentActivity) {
            if (!DeviceRegistry.isConnected()) {
                ConnectActivity.start(activity, CastDeviceType.CAST)
                return false
            }
        }
        // Counted before any download, so a delayed image is counted even if its callback never
        // runs.
        CastManager.addCount += 1
        KLog.d("addCount count=${CastManager.addCount}")
        // With a positive delay, the image goes through CacheMediaDataSource.downloadImage and the
        // cast runs in its callback with the item the callback receives. A zero or negative delay
        // casts imageItem directly.
        if (delay > 0) {
            CacheMediaDataSource.downloadImage(imageItem, delay) { castItem ->
                CastController.castMedia(castItem as LocalMediaItem, false)
                // currentItem holds the item actually handed to the player, because its id is what
                // the state listener compares against.
                currentItem = castItem
            }
        } else {
            CastController.castMedia(imageItem, false)
            currentItem = imageItem
        }
        return true
    }
}
