package app.cast.firetv

import app.cast.controller.CastController
import app.cast.controller.CastMediaUrlProvider
import app.cast.controller.SessionInfo
import app.core.TransportContextsLoader
import app.dispatch2.ActionPresenterLambda
import app.remote.DeviceType
import app.stream2.StreamRegistry.StreamProfile
import cast.player.PlaybackState.Status as PlaybackState
import com.dalvevan.chromecast.cast.drive.DriveImageItem
import com.dalvevan.chromecast.cast.drive.DriveVideoItem
import com.dalvevan.chromecast.firetv.FireReceiverController
import com.dalvevan.chromecast.firetv.cast.CastStatusListener
import com.dalvevan.chromecast.firetv.cast.CastType
import com.dalvevan.chromecast.firetv.cast.PlayerState
import devicelist.DeviceItem
import devicelist.DeviceRegistry
import deviceinfo.DeviceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import remote.common.media.MediaItem
import remote.common.media.local.LocalMediaItem
import remote.common.media.local.audio.AudioItem
import remote.common.media.local.image.ImageItem
import remote.common.media.local.video.VideoItem
import remote.common.media.web.WebMediaItem
import remote.common.media.web.WebsiteMediaItem

/**
 * Cast listener for Fire TV devices.
 */
internal object FireTvCastListener : CastMediaUrlProvider<String, SessionInfo>(), CastStatusListener {
    val deviceListener = object : DeviceRegistry.DeviceEventAdapter() {
        override fun onDeviceStatusChanged(deviceItem: DeviceItem, status: DeviceStatus) {
            when (status) {
                DeviceStatus.CONNECTED -> {
                    // Only Amazon devices open a session, and only while the device itself still
                    // reports CONNECTED.
                    if (deviceItem.castDevice.type == DeviceType.AMAZON &&
                        deviceItem.castDevice.status == DeviceStatus.CONNECTED
                    ) {
                        // Each connect builds a new id from "FC_" and the current time, and
                        // replaces any current device.
                        val sessionId = "FC_" + System.currentTimeMillis()
                        device = FireTvSessionInfo(
                            id = sessionId,
                            castSession = deviceItem.castDevice
                        )
                        // Volume is reported as unavailable, and setVolume ignores requests.
                        playStateListener.onSessionStarted(
                            sessionId = sessionId,
                            session = device as FireTvSessionInfo,
                            playbackState = PlaybackState.IDLE,
                            volume = 0.0,
                            hasVolume = false
                        )
                    }
                }

                DeviceStatus.DISCONNECTED -> {
                    (device as FireTvSessionInfo?)?.let {
                        // Only the disconnect of the device that owns the current session ends it;
                        // other devices' disconnects are ignored.
                        if (deviceItem.castDevice.id == it.castSession.id) {
                            playStateListener.onSessionEnd(it.id)
                            device = null
                        }
                    }
                }

                else -> Unit // no-op
            }
        }
    }

    /**
     * sessionId is ignored here and in play, pause and seek; commands always go to
     * FireReceiverController.
     */
    override fun stop(sessionId: String) {
        FireReceiverController.stopCast()
    }

    override fun load(sessionId: String, mediaItem: MediaItem) {
        // GlobalScope ties this launch to no caller, so it is never cancelled when a caller goes
        // away.
        GlobalScope.launch(Dispatchers.IO) {
            castStart(sessionId, mediaItem)
        }
    }

    override fun play(sessionId: String) {
        FireReceiverController.play()
    }

    override fun pause(sessionId: String) {
        FireReceiverController.pause()
    }

    override fun seek(time: Long, sessionId: Any?) {
        FireReceiverController.seekTo(time)
    }

    override fun setVolume(sessionId: String, volume: Double) {
    }

    /**
     * Progress is dropped while no Fire TV session is active.
     */
    override fun onProgress(currentPosition: Long, totalDuration: Long) {
        (device as FireTvSessionInfo?)?.let {
            val sessionId = it.id ?: return@let
            playStateListener.onProgressUpdate(sessionId, currentPosition, totalDuration)
        }
    }

    override fun onStatusChange(state: PlayerState) {
        (device as FireTvSessionInfo?)?.let {
            val sessionId = it.id ?: return@let
            when (state) {
                PlayerState.IDLE -> {
                    playStateListener.onPlayStatus(sessionId, PlaybackState.IDLE)
                }

                PlayerState.BUFFERING -> {
                    playStateListener.onPlayStatus(sessionId, PlaybackState.BUFFERING)
                }

                PlayerState.PLAYING -> {
                    playStateListener.onPlayStatus(sessionId, PlaybackState.PLAYING)
                }

                PlayerState.PAUSE -> {
                    playStateListener.onPlayStatus(sessionId, PlaybackState.PAUSE)
                }

                // All three stop kinds are reported as a normal stop (true).
                PlayerState.STOP_IMAGE, PlayerState.STOP_VIDEO, PlayerState.STOP_AUDIO -> {
                    playStateListener.onPlayStopped(sessionId, true)
                }

                PlayerState.ERROR -> {
                    val currentMedia = CastController.castController.currentItem()
                    if (currentMedia is LocalMediaItem) {
                        // A failure is reported only when fallback is already on and fallbackUrl
                        // is non-empty. Otherwise fallback is turned on, fallbackUrl is cleared
                        // and the item is handed back to updateMedia.
                        if (!(currentMedia.useFallback && currentMedia.fallbackUrl.isNotEmpty())) {
                            currentMedia.useFallback = true
                            currentMedia.fallbackUrl = ""
                            CastController.castController.updateMedia(currentMedia)
                        } else {
                            playStateListener.onPlayStopped(sessionId, false)
                        }
                    } else {
                        // Non-local items fail at once, with no fallback attempt.
                        playStateListener.onPlayStopped(sessionId, false)
                    }
                }

                else -> Unit
            }
        }
    }

    private fun castStart(sessionId: String, mediaItem: MediaItem) {
        // Loading is reported before the URL is built, so an early return or exception below
        // follows this call.
        playStateListener.onPlayLoading(sessionId, mediaItem)
        val castUrl = when (mediaItem) {
            is WebsiteMediaItem -> {
                // Direct sites and sites without headers are cast by their own URL. Only sites
                // that need headers go through buildWebsiteUrl.
                if (mediaItem.isDirect) {
                    mediaItem.url
                } else if (mediaItem.headers.isEmpty()) {
                    mediaItem.url
                } else {
                    buildWebsiteUrl(item = mediaItem, localPath = StreamProfile.FIRE_TV)
                }
            }

            else -> {
                // Any non-website item is treated as local; another type throws ClassCastException
                // here.
                buildLocalMediaUrl(item = mediaItem as LocalMediaItem, localPath = StreamProfile.FIRE_TV)
            }
        }
        // Items of no listed type return without playMedia, after onPlayLoading has already fired.
        val contentType = when (mediaItem) {
            is ImageItem, is DriveImageItem -> CastType.IMAGE
            is VideoItem, is DriveVideoItem, is WebMediaItem -> CastType.VIDEO
            is AudioItem -> CastType.AUDIO
            else -> return
        }
        // The item title is passed as userId.
        FireReceiverController.playMedia(
            url = castUrl,
            type = contentType,
            userId = mediaItem.title,
            onStart = ActionPresenterLambda(2, sessionId, mediaItem)
        )
    }
}
