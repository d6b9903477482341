/*
 * Mirrors the phone screen to a chosen TV by serving an HLS playlist from M3U8MirrorManager and
 * telling the device to play it. Its listener is registered when the singleton is first used. When
 * the stream server reports READY, it starts capture, builds the playlist URL and sends it to the
 * device, either through RokuConnector or through the MediaPlayer capability, depending on the
 * brand ordinal. DeviceConnectAction must set flags and currentSession before events arrive,
 * because every handler reads them. mirrorStarted is shared with PlayStateWatcher, which raises it
 * on the first Playing state; stopPlayback clears it.
 */
package app.airplay

import app.connectsdk.BrandDevice
import app.converters.MirrorSessionBase
import app.converters.MultiTaskDispatcher
import app.device.DeviceInfo
import app.remote.DeviceType
import app.socket.RokuConnector
import app.stream.MirrorStartRunnable
import app.stream.MirrorState
import app.stream.MirrorStopRunnable
import app.stream.StreamEvent
import app.stream.StreamEventType
import com.dalvevan.m3u8mirror.M3U8MirrorManager
import com.connectsdk.core.MediaInfo
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import java.util.Locale
import org.json.JSONObject

object CastSessionManager : MirrorSessionBase() {

    /**
     * Set by DeviceConnectAction; when true the mirror starts recording on its own, and when false
     * it mirrors directly.
     */
    var autoConnect: Boolean = true
    var currentSession: DeviceInfo? = null
    var mirrorStarted = false

    val listener = object : M3U8MirrorManager.MirrorEventListener {
        override fun onEvent(event: StreamEvent) {
            when (event.eventType) {
                StreamEventType.STATUS -> handleStateChanged(event)
                StreamEventType.ERROR -> handleError(event)
                StreamEventType.CUSTOM -> {}
            }
        }
    }

    init {
        M3U8MirrorManager.addListener(listener)
    }

    private fun handleStateChanged(event: StreamEvent) {
        when (event.subType) {
            MirrorState.READY -> {
                // Evaluates to false when there is no session, because a null device type is not
                // in the array.
                val isLegacyAndroid = currentSession?.deviceType in arrayOf(
                    DeviceType.DLNA,
                    DeviceType.LG_NetCAST,
                    DeviceType.SAMSUNG_LEGACY
                )
                // Capture is only started when a base path exists; the URL below is still built
                // and sent either way.
                if (M3U8MirrorManager.basePath.length != 0) {
                    M3U8MirrorManager.handler.post(MirrorStartRunnable(isLegacyAndroid))
                }

                val playlistPath = ":${M3U8MirrorManager.serverHost}${M3U8MirrorManager.basePath}/mirror.m3u8"
                val mirrorUrl = "http://${event.param}$playlistPath"
                // With no session, or a device that is not a BrandDevice, the session is reset and
                // nothing is sent to a device.
                val brandDevice = currentSession?.device as? BrandDevice ?: run {
                    resetSession()
                    return
                }
                val mediaControl = brandDevice.device.getCapability(MediaControl::class.java)

                // 分发不同品牌流
                when (brandDevice.brand.ordinal) {
                    0 -> RokuConnector.connectDevice(brandDevice.device, MultiTaskDispatcher(6, mirrorUrl, mediaControl))
                    // Brands that play the stream through MediaPlayer
                    1, 5, 7, 8, 10, 13 -> {
                        val media = MediaInfo.Builder(mirrorUrl, "video/mp4").build()
                        brandDevice.device.getCapability(MediaPlayer::class.java)
                            .playMedia(media, false, MediaLaunchListener(mediaControl))
                    }
                    else -> {
                        // Any other brand ordinal is unsupported: listeners hear a disconnect
                        // followed by an error.
                        resetSession()
                    }
                }
            }
            MirrorState.DISCONNECTED -> {
                // The session is cleared before stopPlayback runs, so stopPlayback finds no
                // BrandDevice and sends no stop command to the device.
                currentSession = null
                stopPlayback()
                getMirrorStateListener().onDisconnected(flags as String)
            }
            else -> {}
        }
    }

    private fun handleError(event: StreamEvent) {
        // Reports the error and drops the session, but leaves capture and device playback as they
        // are.
        getMirrorStateListener().onError(flags as String)
        currentSession = null
    }

    /**
     * Stops playback and reports a disconnect, then an error, in that order; currentSession is
     * kept.
     */
    fun resetSession() {
        stopPlayback()
        getMirrorStateListener().onDisconnected(flags as String)
        getMirrorStateListener().onError(flags as String)
    }

    fun stopPlayback() {
        mirrorStarted = false
        // The stop runnable is posted only when a base path exists, but postPlaylistPath is called
        // in every case.
        if (M3U8MirrorManager.basePath.length != 0) {
            M3U8MirrorManager.handler.post(MirrorStopRunnable())
        }
        M3U8MirrorManager.postPlaylistPath()
        val brandDevice = currentSession?.device as? BrandDevice
        if (brandDevice != null) {
            // Roku devices are stopped with a queued JSON playbackControl command rather than
            // through MediaControl; its requestId is the current time in milliseconds.
            if (brandDevice.brand == DeviceType.ROKU) {
                val requestId = System.currentTimeMillis().toString()
                val command = JSONObject()
                command.put("requestId", requestId)
                command.put("command", "playbackControl")
                command.put("position", 0)
                command.put("control", "STOP".lowercase(Locale.ROOT))
                RokuConnector.commandQueue.offer(command)
                return
            }
            brandDevice.device.getCapability(MediaControl::class.java).stop(null)
        }
    }

}
