/*
 * Connects the cast controller to Connect SDK devices by building a session for each connected
 * device and driving media playback on it. Each transport call (play, load, stop, pause, seek,
 * volume) is posted to the main thread as a task. playMediaItem clears the previous item's
 * listeners and poller, builds a MediaInfo and launches it. On success, PlayLaunchListener
 * attaches a play-state handler, asks for the volume and starts a progress poller.
 * DeviceStatusListener creates the inherited device session on connect and tears it down on
 * disconnect. It is registered only when setStreamWebServer runs.
 */
package valnovex

import android.os.Handler
import android.util.Log
import airplay.mirror.StringRunner
import app.cast.controller.CastMediaUrlProvider
import app.cast.controller.PlaybackTracker
import app.cast.controller.SessionInfo
import app.cast.init.DeviceControlManager
import app.core.TaskDispatcher2
import app.connectsdk.BrandDevice
import app.remote.DeviceType
import app.stream2.CastStreamServer
import app.ui6.MainThread
import cast.player.PlaybackState
import com.dalvevan.chromecast.cast.drive.DriveImageItem
import com.dalvevan.chromecast.cast.drive.DriveVideoItem
import com.connectsdk.core.MediaInfo
import com.connectsdk.core.SubtitleInfo
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.command.ServiceCommandError
import devicelist.DeviceRegistry
import device.DeviceEvent2
import deviceevents.DeviceEventListener
import deviceevents.DeviceInfo
import deviceevents.DeviceStatus
import provider.base.BaseProvider
import remote.common.media.MediaItem
import remote.common.media.local.LocalMediaItem
import remote.common.media.local.audio.AudioItem
import remote.common.media.local.image.ImageItem
import remote.common.media.local.video.VideoItem
import remote.common.media.web.WebMediaItem
import remote.common.media.web.WebsiteMediaItem
import logging.LogHelper

object CastMediaSession : CastMediaUrlProvider<Any?, SessionInfo>() {
    var playState: MediaControl.PlayStateStatus = MediaControl.PlayStateStatus.Finished

    /**
     * Holds at most one progress poller. It is cancelled before each new load and on disconnect,
     * so two pollers never report for one session.
     */
    var positionTimer: ProgressFetcher<ConnectSession>? = null
    /**
     * Holds the item most recently passed to playMediaItem. Launch callbacks compare against it by
     * identity and drop results from loads that a newer item has replaced.
     */
    var currentMediaItem: MediaItem? = null
    var localUrlProvider: BaseProvider? = null

    // Connect SDK sessions are only opened for device types outside this list
    val supportedDeviceTypes = setOf(DeviceType.ROKU, DeviceType.AMAZON, DeviceType.ANDROID_TV, DeviceType.GOOGLE_TV, DeviceType.APPLE, DeviceType.OTHER_TIZEN)

    val deviceStatusListener = DeviceStatusListener()

    /**
     * Together with retryEnabled, this allows a single delayed reload per failure path in
     * PlayLaunchListener.onError, because retries happen only while retryCount is below 1.
     */
    var retryCount = 0
    var retryEnabled = false

    /**
     * Each override casts sessionId to String, except pause, which ignores it. A non-String id
     * throws ClassCastException before anything is posted.
     */
    override fun play(sessionId: Any?) {
        MainThread.runOnMainThread(StringRunner(sessionId as String, 12))
    }

    override fun load(sessionId: Any?, mediaItem: MediaItem) {
        MainThread.runOnMainThread(MediaChangeTask(sessionId as String, mediaItem))
    }

    override fun stop(sessionId: Any?) {
        MainThread.runOnMainThread(TaskDispatcher2(12, sessionId as String))
    }

    override fun pause(sessionId: Any?) {
        MainThread.runOnMainThread(PauseOrStopRunnable(0))
    }

    override fun seek(seconds: Long, sessionId: Any?) {
        MainThread.runOnMainThread(SeekRunnable(seconds, sessionId as String))
    }

    override fun setVolume(sessionId: Any?, volume: Double) {
        MainThread.runOnMainThread(VolumeRunnable(volume, sessionId as String))
    }

    fun playMediaItem(sessionId: String, mediaItem: MediaItem, mediaURL: String) {
        LogHelper.log("play url=", mediaURL, "msg")
        // Without an active ConnectSession, nothing is logged as loading and no launch happens.
        val ds = device as ConnectSession? ?: return

        // Unsubscribes the old item's play-state handler and stops its poller first. Otherwise
        // events from the previous media would still report against the new item.
        ds.playStateListener?.let {
            ds.mediaControl?.mediaControl?.unsubscribePlayState(it)
            ds.playStateListener = null
        }

        positionTimer?.cancel()
        positionTimer = null

        ds.pendingCommand?.cancel()
        ds.pendingCommand = null

        // This must be set before launching, because PlayLaunchListener checks it to detect stale
        // callbacks.
        currentMediaItem = mediaItem
        playStateListener.onPlayLoading(sessionId, mediaItem)

        // Locally backed items get a type from their class. For example, a VideoItem at
        // "clip.WEBM" gives "video/webm" because the match ignores case, and any other video path
        // gives "video/mp4". Website items are always sent as "video/mp4".
        val mimeType = when {
            mediaItem is LocalMediaItem && mediaItem.hasLocalFile -> when (mediaItem) {
                is ImageItem, is DriveImageItem -> "image/jpeg"
                is VideoItem, is DriveVideoItem -> if (mediaItem.path.endsWith(".webm", ignoreCase = true)) "video/webm" else "video/mp4"
                is AudioItem -> "audio/mp3"
                else -> mediaItem.mimeType
            }
            mediaItem is WebsiteMediaItem -> "video/mp4"
            else -> mediaItem.mimeType
        }

        val mediaInfo = MediaInfo.Builder(mediaURL, mimeType)
            .setSubtitleInfo(SubtitleInfo.Builder("").build())
            .setTitle(mediaItem.title)
            .build()

        // Images go through displayImage. Everything else uses playMedia with its loop flag set to
        // false.
        if (mediaItem is ImageItem || mediaItem is DriveImageItem) {
            ds.mediaPlayer?.displayImage(mediaInfo, PlayLaunchListener(mediaItem, sessionId))
        } else {
            ds.mediaPlayer?.playMedia(mediaInfo, false, PlayLaunchListener(mediaItem, sessionId))
        }
    }

    /**
     * Sessions can only be created after this call, because it adds the status listener.
     */
    override fun setStreamWebServer(streamWebServer: CastStreamServer) {
        PlaybackTracker
        super.setStreamWebServer(streamWebServer)
        DeviceControlManager.eventListeners.add(deviceStatusListener)
    }

    class PlayLaunchListener(val mediaItem: MediaItem, val sessionId: String) : MediaPlayer.LaunchListener {
        override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject?) {
            val mediaControl = mediaLaunchObject?.mediaControl
            val launchSession = mediaLaunchObject?.launchSession
            val ds = device as ConnectSession? ?: return
            // Ignores a launch that finished after a newer item was requested, so an old launch
            // cannot overwrite the session's controls.
            if (mediaItem !== currentMediaItem) return

            ds.mediaControl = ConnectSdkLaunchSession(launchSession, mediaControl)
            
            val isImage = mediaItem is ImageItem || mediaItem is DriveImageItem
            // Images count as started and playing at once. Other media report LOADING and wait for
            // PlayStateHandler to report real state changes.
            if (isImage) {
                playStateListener.onPlayStarted(sessionId, mediaItem, true)
                playStateListener.onPlayStatus(sessionId, PlaybackState.Status.PLAYING)
            } else {
                playStateListener.onPlayStatus(sessionId, PlaybackState.Status.LOADING)
            }

            val listener = PlayStateHandler(mediaItem, ds, sessionId)
            ds.playStateListener = listener
            ds.mediaControl?.mediaControl?.subscribePlayState(listener)

            ds.volumeControl?.getVolume(VolumeUpdateListener(sessionId))

            // Duration comes from the item type. WebMediaItem supplies durationMs, and any other
            // type, including images, gets 0.
            ds.duration = when (mediaItem) {
                is VideoItem -> mediaItem.duration
                is AudioItem -> mediaItem.duration
                is WebMediaItem -> mediaItem.durationMs
                is DriveVideoItem -> mediaItem.duration
                else -> 0L
            }

            if (!isImage) {
                positionTimer?.cancel()
                positionTimer = null
                // Inside apply, the order matters: the poller is registered as pendingCommand, its
                // thread is started before its looper is read, and then the polling task is
                // posted. The launch time is stored last.
                positionTimer = ProgressFetcher(ds, playStateListener).apply {
                    ds.pendingCommand = this
                    thread.start()
                    handler = Handler(thread.looper).apply { post(task) }
                    lastUpdateTime = System.currentTimeMillis()
                }
            } else {
                // Images report zero position and zero duration once instead of being polled.
                playStateListener.onProgress(sessionId, 0, 0)
            }
        }

        override fun onError(error: ServiceCommandError) {
            Log.e("CastConnectSdk", "playMedia error ${mediaItem.title} $error")
            // Only the first failure schedules a reload after 3000 ms. Later failures, or any
            // failure when retries are disabled, report that playback did not start.
            if (retryEnabled && retryCount < 1) {
                retryCount++
                MainThread.mainHandler.postDelayed(MediaChangeTask(sessionId, mediaItem), 3000)
            } else {
                playStateListener.onPlayStarted(sessionId, mediaItem, false)
            }
        }
    }

    class DeviceStatusListener : DeviceEventListener {
        override fun onEvent(event: DeviceEvent2) {
            if (event.type == DeviceEvent2.Type.DEVICE_STATUS) {
                val status = event.payload as DeviceStatus
                val deviceInfo = event.info as? DeviceInfo
                
                if (deviceInfo != null && deviceInfo.device is BrandDevice) {
                    val brandDevice = deviceInfo.device as BrandDevice
                    // Devices without a MediaPlayer capability never get a session.
                    if (status == DeviceStatus.CONNECTED && deviceInfo.type !in supportedDeviceTypes) {
                        val mediaPlayer = brandDevice.device.getCapability(MediaPlayer::class.java) ?: return
                        // Repeated CONNECTED events for the device already in use are ignored,
                        // which keeps its session id and state.
                        val current = device as ConnectSession?
                        if (current != null && current.device?.uuid == brandDevice.device.uuid) return
                        
                        val volumeControl = brandDevice.device.getCapability(VolumeControl::class.java)
                        // The id is "CS_" followed by the current milliseconds, so it differs
                        // between connects that happen in different milliseconds.
                        val sessionId = "CS_" + System.currentTimeMillis()
                        device = ConnectSession(sessionId, brandDevice.device, deviceInfo.type, mediaPlayer, volumeControl)
                        
                        // The session starts IDLE with volume 0.0. The asynchronous volume and
                        // mute queries then report the real values.
                        playStateListener.onSessionStarted(sessionId, device!!, PlaybackState.Status.IDLE, 0.0, false)
                        volumeControl?.getVolume(VolumeSetListener(sessionId))
                        volumeControl?.getMute(MuteUpdateListener())
                    } else if (status == DeviceStatus.DISCONNECTED) {
                        val ds = device as ConnectSession? ?: return
                        // A disconnect from a different uuid still ends the session when the
                        // device's name matches the active device's remote or cast name. Otherwise
                        // it is ignored.
                        if (brandDevice.device.uuid != ds.device.uuid) {
                            val activeDevice = DeviceRegistry.getActiveDevice() ?: return
                            if (deviceInfo.name != activeDevice.remoteDevice?.name && deviceInfo.name != activeDevice.castDevice.name) return
                        }
                        ds.playStateListener?.let {
                            ds.mediaControl?.mediaControl?.unsubscribePlayState(it)
                            ds.playStateListener = null
                        }
                        positionTimer?.cancel()
                        positionTimer = null
                        ds.pendingCommand = null
                        playStateListener.onSessionEnd((device as ConnectSession?)?.sessionId ?: "")
                        // Clearing device lets the next CONNECTED event open a fresh session.
                        device = null
                    }
                }
            }
        }
    }
}
