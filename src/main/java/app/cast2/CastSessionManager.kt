/*
 * Drives media playback on devices of type DeviceType.ROKU through the shared cast-controller
 * interface. A registry listener is attached when the stream server is set. On connect it creates
 * a CastDevice2 with a fresh session id; on disconnect it tears down polling, the play-state
 * subscription and the session. load picks a URL and sends it to the device's MediaPlayer. Its
 * MediaLaunchListener then stores the launch session, play-state observer and progress ticker back
 * in this object's shared fields, while play, pause, stop and seek post runnables to the main
 * thread.
 */
package app.cast2

import airplay.mirror.IotScanRunner
import valnovex.ConnectSdkLaunchSession
import valnovex.ProgressFetcher
import app.cast.controller.CastMediaUrlProvider
import app.cast.controller.SessionInfo
import app.connectsdk.BrandDevice
import app.core.StringConcatUtil
import app.remote.DeviceType
import app.stream2.CastStreamServer
import app.ui6.MainThread
import cast.player.PlaybackState.Status as PlaybackState
import com.connectsdk.service.capability.MediaPlayer
import devicelist.DeviceItem
import devicelist.DeviceRegistry
import devicelist.DeviceRegistry.DeviceEventAdapter
import castdevice.DeviceStatus
import remote.common.media.MediaItem
import remote.common.media.local.LocalMediaItem
import remote.common.media.local.audio.AudioItem
import remote.common.media.local.image.ImageItem
import remote.common.media.local.video.VideoItem
import remote.common.media.web.WebMediaItem
import remote.common.media.web.WebsiteMediaItem
import com.dalvevan.chromecast.cast.drive.DriveImageItem
import com.dalvevan.chromecast.cast.drive.DriveVideoItem
import com.connectsdk.core.MediaInfo
import app.stream2.StreamRegistry.StreamProfile

object CastSessionManager : CastMediaUrlProvider<Any, SessionInfo>() {

    /**
     * Launch session from the last successful media launch, replaced by
     * MediaLaunchListener.onSuccess. Its mediaControl is what play, play-state subscription and
     * duration queries use.
     */
    var activeSession: ConnectSdkLaunchSession? = null
    /**
     * Play-state subscriber currently registered on activeSession's media control, kept so it can
     * be unsubscribed before it is replaced or when the device disconnects.
     */
    var playStateListener2: PlayStateObserver? = null
    /**
     * Progress poller for the current device; it is cancelled and cleared before any replacement
     * so that only one runs.
     */
    var progressTicker: ProgressFetcher<CastDevice2>? = null
    val deviceListener: DeviceEventAdapter = object : DeviceEventAdapter() {
        override fun onStatusChanged(deviceItem: DeviceItem, status: DeviceStatus) {
            when (status) {
                DeviceStatus.CONNECTED -> {
                    val castDevice = deviceItem.castDevice
                    // Only Roku devices are handled through this session manager
                    if (castDevice.type == DeviceType.ROKU && castDevice.status == DeviceStatus.CONNECTED) {
                        // The session id is the prefix plus the current millisecond count, so a
                        // connect at 123456 ms gives rk_123456.
                        val sessionId = "rk_" + System.currentTimeMillis()
                        // The MediaPlayer capability is asserted non-null, so a device without it
                        // throws here.
                        device = CastDevice2(
                            id = sessionId,
                            device = (castDevice.device as BrandDevice).device,
                            player = (castDevice.device as BrandDevice).device.getCapability(
                                MediaPlayer::class.java
                            )!!,
                        )
                        // The new session is announced with IDLE state and position 0.0 before any
                        // media is loaded.
                        playStateListener.onSessionStarted(
                            sessionId,
                            device!!,
                            PlaybackState.IDLE,
                            0.0,
                            false,
                        )
                    }
                }

                DeviceStatus.DISCONNECTED -> {
                    // Only the disconnect of the device this manager holds ends the session; it is
                    // matched by comparing the registry item's id with the device UUID.
                    val castDevice = device as CastDevice2?
                    if (castDevice != null && deviceItem.castDevice.id == castDevice.device.getUUID()) {
                        // Teardown order matters: stop polling, unsubscribe the observer while
                        // activeSession still refers to its control, report the session end, then
                        // drop the device.
                        progressTicker?.cancel()
                        progressTicker = null
                        playStateListener2?.let { activeSession?.mediaControl?.unsubscribePlayState(it) }
                        playStateListener2 = null
                        playStateListener.onSessionEnd(castDevice.sessionId)
                        device = null
                    }
                }

                else -> {}
            }
        }
    }

    override fun stop(sessionId: Any) {
        MainThread.runOnMainThread(SessionRunnable((sessionId as String), 0))
    }

    override fun load(sessionId: Any, mediaItem: MediaItem) {
        // With no device, the play is reported at once through onPlayStarted with false, and
        // nothing is sent.
        val castDevice: CastDevice2? = device as CastDevice2?
        if (castDevice == null || castDevice.device == null) {
            playStateListener.onPlayStarted((sessionId as String), mediaItem, false)
            return
        }
        if (mediaItem is VideoItem) {
            castDevice.position = mediaItem.duration
        } else if (mediaItem is DriveVideoItem) {
            castDevice.position = mediaItem.duration
        } else if (mediaItem is AudioItem) {
            castDevice.position = mediaItem.duration
        } else if (mediaItem is WebsiteMediaItem) {
            castDevice.position = mediaItem.durationMs
        }
        // Web items play from their own URL and local items from a URL built by buildLocalMediaUrl
        // with StreamProfile.OTHER; any other item gets an empty URL.
        val requestUrl: String = if (mediaItem is WebMediaItem) {
            mediaItem.url
        } else if (mediaItem is LocalMediaItem) {
            buildLocalMediaUrl(mediaItem, StreamProfile.OTHER)
        } else {
            ""
        }
        // onPlayLoading fires before the request is sent, so loading is shown even if the launch
        // then fails in MediaLaunchListener.onError.
        playStateListener.onPlayLoading((sessionId as String), mediaItem)
        val mediaInfo = MediaInfo.Builder(
            requestUrl,
            StringConcatUtil.concat("800809/", mediaItem.mimeType)
        )
            .setTitle(mediaItem.title)
            .build()
        val launchListener = MediaLaunchListener((sessionId as String), mediaItem)
        // Images go to displayImage and everything else goes to playMedia without looping; both
        // report to the same MediaLaunchListener.
        if ((if (mediaItem is ImageItem) 1 else 0) != 0 || (if (mediaItem is DriveImageItem) 1 else 0) != 0) {
            (device as CastDevice2?)?.player?.displayImage(mediaInfo, launchListener)
        } else {
            (device as CastDevice2?)?.player?.playMedia(mediaInfo, false, launchListener)
        }
    }

    override fun play(sessionId: Any) {
        // CastAction with type 0 plays through activeSession on the main thread.
        MainThread.runOnMainThread(CastAction((sessionId as String), 0))
    }

    override fun pause(sessionId: Any) {
        MainThread.runOnMainThread(IotScanRunner(1))
    }

    override fun seek(seek: Long, sessionId: Any?) {
        // The seek position and session id are handed to CastSeekRunnable on the main thread.
        MainThread.runOnMainThread(CastSeekRunnable(seek, (sessionId as String)))
    }

    override fun setVolume(sessionId: Any, volume: Double) {
    }

    override fun setStreamWebServer(streamWebServer: CastStreamServer) {
        super.setStreamWebServer(streamWebServer)
        // Connect and disconnect events reach deviceListener only after this has been called.
        DeviceRegistry.addListener(deviceListener)
    }

}
