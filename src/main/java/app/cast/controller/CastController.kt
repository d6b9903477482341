/*
 * Routes a media item to the current cast target and keeps CastService in step with player events.
 * The init block wires the shared CastPlayer to its helpers and registers this object as the
 * player's state listener. As a result, onStateChanged starts CastService with the item's title on
 * PLAY_STARTED and stops it on loading or user stop while the player is not started. castMedia
 * picks a path from the current device and session: the feature dialog, connect-then-play, a
 * launch, a Fire TV receiver check, a CastDevice2 connect, or direct play followed by a player
 * screen. Registered CastCallback objects get a wait time and a visibility flag whenever a
 * connection or play wait begins.
 */
package app.cast.controller

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.airplay.FragmentFlagController
import app.cast.firetv.FireTvSessionInfo
import app.cast2.CastDevice2
import app.core.ChromecastHelper
import app.eventlog.EventLogger
import app.frame2.AnalyticsUtils
import app.remote.DeviceType
import app.socket.RokuConnector
import app.ui7.ActivityTracker
import cast.player.CastPlayer
import cast.player.PlayerEvent.EventType
import cast.player.PlayerEvent
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.cast.CastService
import com.dalvevan.chromecast.cast.drive.DriveImageItem
import com.dalvevan.chromecast.cast.drive.DriveVideoItem
import com.dalvevan.chromecast.firetv.FireReceiverController
import com.dalvevan.chromecast.iptv.bean.IptvItem
import com.dalvevan.chromecast.iptv.page.ChannelActivity
import com.dalvevan.chromecast.iptv.page.IPTVPlayerActivity
import com.dalvevan.chromecast.ui.AudioBrowseActivity
import com.dalvevan.chromecast.ui.DropboxActivity
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.dalvevan.chromecast.ui.ImageBrowseActivity
import com.dalvevan.chromecast.ui.ImagePlayActivity
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import com.dalvevan.chromecast.ui.VideoBrowseActivity
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.dalvevan.chromecast.ui.WebPlayActivity
import com.dalvevan.chromecast.ui.view.FeatureSupportDialog
import com.dalvevan.chromecast.utils.AppReviewUtil
import devicelist.DeviceRegistry
import java.util.concurrent.CopyOnWriteArrayList
import remote.common.media.MediaItem
import remote.common.media.local.audio.AudioItem
import remote.common.media.local.image.ImageItem
import remote.common.media.local.video.VideoItem
import remote.common.media.web.WebMediaItem
import remote.common.media.web.WebsiteMediaItem
import remote.market.analytics.AnalyticsManager
import service.ServiceLauncher

object CastController : CastPlayer.StateListener<SessionInfo> {

    /**
     * Gets a wait in milliseconds and whether the waiting indicator should show; notifyListeners
     * and castMedia call it.
     */
    interface CastCallback {
        fun onDelayChanged(timeout: Long, visible: Boolean)
    }

    /**
     * A current device whose brand is in this array makes castMedia show FeatureSupportDialog and
     * return without casting, as does any device DeviceRegistry.isSupportedDevice accepts.
     */
    val SUPPORTED_TYPES = arrayOf(DeviceType.APPLE, DeviceType.OTHER_TIZEN)

    /**
     * Base wait passed to listeners; castMedia doubles it to 20000 ms for a Chromecast device that
     * has no session yet.
     */
    val TIMEOUT_MS = 10000L

    /**
     * Created on first access, which the init block triggers, so every method here and getPlayer
     * share this one player.
     */
    val castController: CastPlayer<Any?, SessionInfo> by lazy { CastPlayer() }

    @JvmStatic
    fun getPlayer() = castController

    /** IndexedFunction0 case 12 (play/pause toggle) reaches the controller through this getter. */
    @JvmStatic
    fun getCastController() = this
    /**
     * These three forward straight to the shared player with no checks of their own.
     */
    fun currentMediaItem() = castController.getCurrentMediaItem()
    fun resume() = castController.play()
    fun pause() = castController.pause()
    /** The shrunk library's remote content, which this version doesn't keep: none. */
    fun currentContent(): content.RemoteContent? = null

    init {
        // The player's event thread and the parts it drives, which nothing else sets.
        castController.handlerThread.start()
        // The thread must already be started here: an unstarted HandlerThread returns a null
        // looper.
        castController.handler = android.os.Handler(castController.handlerThread.looper)
        castController.castImpl = PlaybackTracker
        castController.mediaInfoFetcherImpl = HeicImageHelper
        castController.transcodeImpl = cachecleanup.CacheCleanerStarter.instance
        @Suppress("UNCHECKED_CAST")
        PlaybackTracker.playStateListener = castController as CastPlayer<Any, SessionInfo>
        // Registering here routes every player event into onStateChanged.
        castController.addListener(this)

        val castManager = castController
        val types = arrayOf(ImageItem::class, DriveImageItem::class)

        val list = castManager.supportedTypes
        // Clearing first leaves exactly these two item classes in the player's supportedTypes,
        // replacing whatever it held before.
        list.clear()
        list.addAll(types)
    }

    /**
     * Copy-on-write lets callbacks be added or removed while a loop over them runs; each loop sees
     * a snapshot taken when it starts.
     */
    val listeners = CopyOnWriteArrayList<CastCallback>()

    fun enableDiscovery() {
        castController.stop(true)
    }

    /**
     * Starts playback for any item. Then it logs click_photo_cast to three sinks only for an
     * ImageItem whose current device has a type name; a null type name skips logging but not
     * playback.
     */
    fun reportPhotoCast(mediaItem: MediaItem) {
        castController.startPlay(mediaItem)
        if (mediaItem is ImageItem) {
            val type = DeviceRegistry.getDeviceTypeName(DeviceRegistry.getCurrentDevice())
            if (type != null) {
                val bundle = bundleOf("device_type" to type)
                ChromecastHelper.logBundle(
                    "eventName:click_photo_cast---bundle:",
                    "msg", bundle
                )
                AnalyticsManager.logEvent("click_photo_cast", bundle)
                EventLogger.logEvent(bundle, "click_photo_cast")
            }
        }
    }

    /**
     * Only these three event groups act; every other event type is ignored.
     */
    override fun onStateChanged(event: PlayerEvent<SessionInfo>) {
        when (event.type) {
            EventType.PLAY_LOADING, EventType.USER_STOPPED -> {
                // The service is stopped only while the player reports not started, so a loading
                // event during an active cast leaves it running.
                if (!castController.started) {
                    stopCastService()
                }
            }

            EventType.PLAY_STARTED -> {
                val current = castController.getCurrentMediaItem()
                // Web items other than IPTV stop the service instead of starting it; IPTV items
                // fall through and start it like local media.
                if (current is WebMediaItem && current !is IptvItem) {
                    stopCastService()
                    return
                }
                // A null current item gives an empty title rather than skipping the service start.
                val title = current?.title ?: ""

                try {
                    // With no started activity the service is not launched.
                    val activity = ActivityTracker.startedActivity
                    if (activity != null) {
                        val intent = Intent(activity, CastService::class.java)
                        intent.putExtra("title", title)
                        ServiceLauncher.start(activity, intent)
                    }
                } catch (e: Exception) {
                    // A failure to start the service is printed and swallowed so event handling
                    // continues.
                    e.printStackTrace()
                }
            }

            EventType.RATE_DIALOG -> AppReviewUtil.showRateDialog(AppReviewUtil.CustomRateType.CAST)
            else -> {}
        }
    }

    /**
     * Uses the application context, so it works with no activity started; stopping a service that
     * is not running does nothing, and any exception is printed and swallowed.
     */
    fun stopCastService() {
        try {
            val appContext = ChromecastApp.appContext
            val stopIntent = Intent(appContext, CastService::class.java)
            appContext.stopService(stopIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every callback gets the fixed 10000 ms with connected as its visibility flag, so
     * openMediaItem's false hides the indicator.
     */
    fun notifyListeners(connected: Boolean) {
        val delay = TIMEOUT_MS
        for (callback in listeners) {
            callback.onDelayChanged(delay, connected)
        }
    }

    /**
     * Hides the wait indicator, then opens a player screen chosen by the item's type. A
     * WebsiteMediaItem or DriveVideoItem goes to WebPlayActivity; any other unmatched type opens
     * nothing, and so does a missing started activity.
     */
    fun openMediaItem(item: MediaItem) {
        notifyListeners(false)

        val activity = ActivityTracker.startedActivity
        if (activity != null) {
            if (item is ImageItem) {
                ImagePlayActivity.Launcher2.startWithItem(activity, item)
            } else if (item is VideoItem) {
                VideoAudioPlayActivity.start(activity, item)
            } else if (item is AudioItem) {
                VideoAudioPlayActivity.start(activity, item)
            } else if (item is IptvItem) {
                IPTVPlayerActivity.start(activity)
            } else {
                if (item is WebsiteMediaItem || item is DriveVideoItem) {
                    WebPlayActivity.Launcher.start(activity, item)
                }
            }
        }
    }

    /**
     * The order matters: listed brands get the unsupported-feature dialog, a chosen device not yet
     * connected is connected, a missing session triggers a launch, and only then is the item played
     * on the current session type.
     */
    fun castMedia(item: MediaItem, playback: Boolean) {
        val deviceInfo = DeviceRegistry.getCurrentDevice()
        val activity = ActivityTracker.startedActivity
        // A started activity that is not a FragmentActivity skips the dialog check, so casting
        // goes on even for listed brands.
        val fragmentActivity = activity as? FragmentActivity

        // 当前设备不支持该功能时弹窗
        if (fragmentActivity != null && (SUPPORTED_TYPES.contains(
                deviceInfo?.brand
            ) || DeviceRegistry.isSupportedDevice(deviceInfo))
        ) {
            // Maps the calling screen to an analytics label; an unmatched screen still gets the
            // dialog but reports nothing.
            var castType: String? = null

            if (fragmentActivity is ImageBrowseActivity) {
                castType = "cast_photo"
            } else if (fragmentActivity is VideoBrowseActivity) {
                castType = "cast_video"
            } else if (fragmentActivity is AudioBrowseActivity) {
                castType = "cast_music"
            } else if (fragmentActivity is WebBrowseActivity) {
                castType = "browser_youtube"
            } else if (fragmentActivity is ChannelActivity) {
                castType = "iptv"
            } else if (fragmentActivity is GooglePhotosActivity) {
                castType = "google_photo"
            } else if (fragmentActivity is DropboxActivity) {
                castType = "dropbox"
            }

            if (castType != null) {
                AnalyticsUtils.reportCastDevice(castType)
            }

            FeatureSupportDialog()
                .show(fragmentActivity.supportFragmentManager)
            return
        }

        // The refresh runs only when the flag controller is enabled, and it runs before any
        // connect or play step.
        if (FragmentFlagController.isEnabled()) {
            FragmentFlagController.refresh()
        }

        // Read again after the dialog check; deviceInfo from the top is still used for the
        // Chromecast and type-name checks below.
        val currentDevice = DeviceRegistry.getCurrentDevice()
        // A chosen TV not connected yet is connected as CAST and the indicator shows for 10000 ms;
        // the item plays once the TV is connected.
        if (currentDevice != null && !DeviceRegistry.isConnected(currentDevice)) {
            notifyListeners(true)
            DeviceRegistry.launch(ConnectResultHandler(item, playback))
            return
        }

        val session = castController.getCurrentSession()
        val sessionInfo = session?.info
        // No session yet: listeners get the wait, launch_true_connect is logged when the device
        // has a type name, and the same handler as the connect path continues the cast. For
        // example, a Chromecast device gives 2 × 10000 = 20000 ms, while any other device or a
        // null one gives 10000 ms.
        if (sessionInfo == null) {
            // 查询是否为chromecast类型的设备
            val isChromecast =
                deviceInfo != null && deviceInfo.device != null && DeviceType.CHROMECAST == deviceInfo.device!!.type

            // chromecast类型设备的超时时间加倍
            val timeout = (if (isChromecast) 2 else 1) * TIMEOUT_MS

            // Loops directly rather than through notifyListeners because the wait here can differ
            // from TIMEOUT_MS.
            for (listener in listeners) {
                listener.onDelayChanged(timeout, true)
            }

            val type = DeviceRegistry.getDeviceTypeName(deviceInfo)
            if (type != null) {
                val bundle = bundleOf("device_type" to type)
                ChromecastHelper.logBundle(
                    "eventName:launch_true_connect---bundle:",
                    "msg", bundle
                )
                AnalyticsManager.logEvent("launch_true_connect", bundle)
                EventLogger.logEvent(bundle, "launch_true_connect")
            }
            DeviceRegistry.launch(ConnectResultHandler(item, playback))
        } else if (sessionInfo is FireTvSessionInfo) {
            // The indicator shows only when playback is requested; PlayCallbackHandler continues
            // once the Fire TV receiver state is known.
            if (playback) {
                notifyListeners(true)
            }
            FireReceiverController.checkReceiverState(
                sessionInfo.castSession,
                PlayCallbackHandler(item, playback)
            )
        } else if (sessionInfo is CastDevice2) {
            if (playback) {
                notifyListeners(true)
            }
            // A CastDevice2 session connects its device through RokuConnector, and
            // PlayStateHandler carries the item and flag forward.
            RokuConnector.connectDevice(
                sessionInfo.device,
                PlayStateHandler(item, playback)
            )
        } else {
            // Any other session type plays at once; a local player screen opens only when playback
            // is true.
            reportPhotoCast(item)
            if (playback) {
                openMediaItem(item)
            }
        }
    }
}
